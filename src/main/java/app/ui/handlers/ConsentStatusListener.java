package app.ui.handlers;

import android.view.View;

import consent.ConsentManager;
import consent.ConsentStatusUpdater;

import quiz.ui.BaseQuizActivity;
import quiz.ui.SettingsViewHelper;

public class ConsentStatusListener implements View.OnClickListener {
    public final SettingsViewHelper settings;

    public ConsentStatusListener(SettingsViewHelper settings) {
        this.settings = settings;
    }

    /**
     * Reads the consent status, then hands the UI update to the UI thread through
     * ConsentStatusUpdater.
     */
    @Override
    public void onClick(View view) {
        BaseQuizActivity.ConsentState state = settings.activity.consentState;
        BaseQuizActivity activity = state.outer;
        o4.c_2 consentInformation = state.getInformation(activity);
        ConsentManager consentManager = ConsentManager.instance;
        consentInformation.getConsentStatus();
        activity.runOnUiThread(new ConsentStatusUpdater(state));
    }
}
