/*
 * Click handler that calls shareApp, declared on BaseQuizActivity, on the stored activity each
 * time the bound view is clicked.
 */
package app.ui.handlers;

import android.view.View;

import quiz.ui.BaseQuizActivity;
import quiz.ui.MainActivity;

public final class ShowActionListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseQuizActivity activity = this.activity;
        activity.shareApp();
    }
}
