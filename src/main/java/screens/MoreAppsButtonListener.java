/*
 * Button listener that opens developerUrl through PreferenceStore.openUrl, using the context given
 * at construction rather than the clicked view's context.
 */
package screens;

import android.content.Context;
import android.view.View;

import prefs.PreferenceStore;

/**
 * Opens the developer's page.
 */
public final class MoreAppsButtonListener implements View.OnClickListener {

    public final Context context;
    public final String developerUrl;

    public MoreAppsButtonListener(Context context, String developerUrl, String developerName) {
        this.context = context;
        this.developerUrl = developerUrl;
    }

    @Override
    public void onClick(View view) {
        PreferenceStore.openUrl(context, developerUrl);
    }
}
