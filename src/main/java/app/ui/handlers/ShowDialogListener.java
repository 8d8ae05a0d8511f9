/*
 * Click handler that opens the settings screen: each click calls showSettingsScreen, declared on
 * BaseQuizActivity, on the stored activity.
 */
package app.ui.handlers;

import android.view.View;

import quiz.ui.BaseQuizActivity;
import quiz.ui.MainActivity;

public final class ShowDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseQuizActivity activity = this.activity;
        activity.showSettingsScreen();
    }
}
