/*
 * Dialog button listener that wipes the app's data through PrivacyDialogActions, taking the
 * Context from the dialog, so the DialogInterface must be a Dialog.
 */
package privacy;

import android.app.Dialog;
import android.content.DialogInterface;

public final class WipeDataClickListener implements DialogInterface.OnClickListener {

    public final PrivacyDialogActions actions;

    public WipeDataClickListener(PrivacyDialogActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        actions.wipeData(((Dialog) dialog).getContext());
    }
}
