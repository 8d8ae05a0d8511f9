package app.ui.handlers;

import android.view.View;

import quiz.ui.SettingsViewHelper;

/**
 * Listener on the settings screen that opens the language dialog
 **/
public final class ChangeLanguageListener implements View.OnClickListener {
    public final SettingsViewHelper settings;

    public ChangeLanguageListener(SettingsViewHelper settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // A null helper or a null activity field throws here.
        this.settings.activity.showLanguageDialog();
    }
}
