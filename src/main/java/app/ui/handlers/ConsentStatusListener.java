/*
 * Reads consentState from the settings screen's activity and runs the update on the activity that
 * owns that state, taken from its outer field. consentState must already be set when the click
 * arrives, because its outer field is read at once.
 */
package app.ui.handlers;

import android.view.View;

import consent.ConsentStatusUpdater;

import quiz.ui.BaseQuizActivity;
import quiz.ui.SettingsViewHelper;

public class ConsentStatusListener implements View.OnClickListener {
    public final SettingsViewHelper settings;

    public ConsentStatusListener(SettingsViewHelper settings) {
        this.settings = settings;
    }

    /**
     * Hands the consent reset to the UI thread through
     * ConsentStatusUpdater.
     */
    @Override
    public void onClick(View view) {
        BaseQuizActivity.ConsentState state = settings.activity.consentState;
        BaseQuizActivity activity = state.outer;
        activity.runOnUiThread(new ConsentStatusUpdater(state));
    }
}
