/*
 * Shared click handler for two unrelated actions picked by kind. Kind 0 forwards answer code 2 to
 * MainActivity.onAnswerSelected. Any other kind opens a fixed developer store page through
 * PreferenceStore.openUrl.
 */
package app.ui.handlers;

import android.view.View;

import screens.BaseScreenActivity;

import prefs.PreferenceStore;

import quiz.ui.MainActivity;

public final class DeveloperLinkListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public DeveloperLinkListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                activity.onAnswerSelected(2);
                return;
            default:
                // The activity is used as a BaseScreenActivity only to read its context field for
                // openUrl.
                BaseScreenActivity activity2 = this.activity;
                PreferenceStore.openUrl(activity2.context, "https://play.google.com/store/apps/developer?id=Example+Developer");
                return;
        }
    }
}
