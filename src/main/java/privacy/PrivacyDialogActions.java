package privacy;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The actions behind the privacy dialog's buttons; info holds that dialog's texts and options.
 */
public final class PrivacyDialogActions {

    public final PrivacyDialogInfo info;

    public PrivacyDialogActions(PrivacyDialogInfo info) {
        this.info = info;
    }

    /**
     * Deletes all of the app's data; the system then ends the app.
     */
    public void wipeData(Context context) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
    }
}
