/*
 * Behaves exactly like SelectOptionAndExitListener. On click, the activity dismisses the popup
 * passed to the constructor and then switches to the category screen; the popup reference stays
 * fixed for the listener's lifetime.
 */
package app.ui.handlers;

import android.view.View;

import screen.Popup;

import quiz.ui.MainActivity;

/**
 * OnClickListener implementation that dismisses the dialog and shows the category selection screen
 **/
public final class SelectOptionAndExitListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final Popup question;

    public SelectOptionAndExitListener2(MainActivity activity, Popup question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Popup question = this.question;
        activity.dismissPopup(question);
        activity.showCategoryScreen();
    }
}
