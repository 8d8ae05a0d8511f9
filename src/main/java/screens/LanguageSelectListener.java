/*
 * Language list listener: which is the tapped row and indexes state.languages, so that list must
 * follow the dialog's item order; it then closes the dialog.
 */
package screens;

import android.content.DialogInterface;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final LanguageMenuState state;

    public LanguageSelectListener(LanguageMenuState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        state.activity.onLanguageChanged(state.languages.get(which));
        dialog.dismiss();
    }
}
