/*
 * AnswerCheckTask attaches this to the level-finished popup when isSingleCategory is true. On
 * click, the stored popup is dismissed through the activity before the main screen is shown.
 */
package app.ui.handlers;

import android.view.View;

import screen.Popup;

import quiz.ui.MainActivity;

/**
 * OnClickListener implementation that dismisses the dialog and returns to the main menu
 **/
public final class SelectOptionAndHomeListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Popup question;

    public SelectOptionAndHomeListener(MainActivity activity, Popup question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Popup question = this.question;
        activity.dismissPopup(question);
        activity.showMainScreen();
    }
}
