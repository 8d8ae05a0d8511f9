/*
 * Flips the playEffectSound preference, which reads as true when unset. It mirrors the new value
 * into the settings helper's soundOn, stores it and refreshes the effects icon. AnswerCheckTask
 * reads the same key before it plays sounds.
 */
package app.ui.handlers;

import android.view.View;

import prefs.PreferenceStore;

import quiz.ui.SettingsViewHelper;

/**
 * OnClickListener that toggles the effects sound setting and saves it
 **/
public final class SoundToggleListener implements View.OnClickListener {
    public final SettingsViewHelper settings;

    public SoundToggleListener(SettingsViewHelper settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        SettingsViewHelper vh = this.settings;
        if (PreferenceStore.getBoolean(vh.appContext, "playEffectSound", true)) {
            vh.soundOn = false;
        } else {
            vh.soundOn = true;
        }
        // The stored value is soundOn itself, so the preference and the helper field hold the same
        // value after each click.
        PreferenceStore.putBoolean(vh.appContext, "playEffectSound", 4, vh.soundOn);
        vh.updateEffectsIcon();
    }
}
