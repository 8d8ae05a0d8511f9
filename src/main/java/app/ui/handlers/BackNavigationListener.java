package app.ui.handlers;

import android.view.View;

import quiz.ui.SettingsViewHelper;

/**
 * Listener on the settings screen that opens the language dialog
 **/
public final class BackNavigationListener implements View.OnClickListener {
    public final SettingsViewHelper settings;

    public BackNavigationListener(SettingsViewHelper settings) {
        this.settings = settings;
    }

    /**
     * Despite the class name, this click opens the language dialog.
     */
    @Override
    public final void onClick(View view) {
        this.settings.activity.showLanguageDialog();
    }
}
