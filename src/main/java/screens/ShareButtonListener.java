/*
 * Button listener that leaves sharing entirely to the activity's shareApp, so the share behaviour
 * lives in the concrete activity.
 */
package screens;

import android.view.View;

public final class ShareButtonListener implements View.OnClickListener {

    public final BaseScreenActivity activity;

    public ShareButtonListener(BaseScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareApp();
    }
}
