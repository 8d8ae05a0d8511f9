package screens;

import android.content.DialogInterface;

/**
 * Cancel-button listener for the language dialog; it only dismisses the dialog, so no language
 * change is applied.
 */
public final class LanguageCancelListener implements DialogInterface.OnClickListener {

    public final LanguageMenuState state;

    public LanguageCancelListener(LanguageMenuState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
