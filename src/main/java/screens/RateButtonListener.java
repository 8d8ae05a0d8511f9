/*
 * Button listener for rating: it appends packageName to the Play Store details address as the id
 * parameter and opens the result through PreferenceStore.openUrl on the activity.
 */
package screens;

import android.view.View;

import prefs.PreferenceStore;

/**
 * Opens the app's store page.
 */
public final class RateButtonListener implements View.OnClickListener {

    public final BaseScreenActivity activity;
    public final String packageName;

    public RateButtonListener(BaseScreenActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        PreferenceStore.openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
    }
}
