package screens;

import android.content.DialogInterface;

/**
 * Redraws the settings when the language dialog closes; showing "SETTINGS" again drops the "POPUP"
 * entry from the stack.
 */
public final class LanguageDismissListener implements DialogInterface.OnDismissListener {

    public final LanguageMenuState state;

    public LanguageDismissListener(LanguageMenuState state) {
        this.state = state;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the dialog closes: after cancel, after a selection, or on back.
        state.activity.showSettingsScreen();
    }
}
