/*
 * Does the same as SelectOptionAndHomeListener: it closes the stored popup through the activity,
 * then returns to the main screen. Which popup it closes is fixed when the listener is built.
 */
package app.ui.handlers;

import android.view.View;

import screen.Popup;

import quiz.ui.MainActivity;

/**
 * OnClickListener implementation that dismisses the dialog and shows the main screen
 **/
public final class SelectOptionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Popup question;

    public SelectOptionListener(MainActivity activity, Popup question) {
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
