/*
 * A single shared dialog-button listener; INSTANCE can serve any dialog, and which button was
 * pressed is ignored.
 */
package privacy;

import android.content.DialogInterface;

/**
 * Closes the dialog.
 */
public final class DialogClickListeners implements DialogInterface.OnClickListener {

    public static final DialogClickListeners INSTANCE = new DialogClickListeners();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
