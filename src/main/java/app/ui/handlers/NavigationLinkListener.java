/*
 * Shared click handler for two unrelated actions picked by kind. Kind 0 forwards answer code 0 to
 * MainActivity.onAnswerSelected. Any other kind opens a fixed app store listing through
 * PreferenceStore.openUrl.
 */
package app.ui.handlers;

import android.view.View;

import screens.BaseScreenActivity;

import prefs.PreferenceStore;

import quiz.ui.MainActivity;

public final class NavigationLinkListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationLinkListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                activity.onAnswerSelected(0);
                return;
            default:
                // The activity is used as a BaseScreenActivity only to read its context field for
                // openUrl.
                BaseScreenActivity activity2 = this.activity;
                PreferenceStore.openUrl(activity2.context, "https://play.google.com/store/apps/details?id=com.example.quizapp");
                return;
        }
    }
}
