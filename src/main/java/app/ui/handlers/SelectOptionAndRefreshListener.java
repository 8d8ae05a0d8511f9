/*
 * Restarts play in the current category from a popup. After the popup is dismissed, the score is
 * reset, resumeOrStartLevel picks the level for activity.category and startGameRound begins. This
 * is the same sequence as CategorySelectListener kind 0, with the round started only after the
 * reset and the level choice.
 */
package app.ui.handlers;

import android.view.View;

import screen.Popup;

import quiz.ui.MainActivity;

/**
 * OnClickListener implementation that dismisses the dialog and resets the game state
 **/
public final class SelectOptionAndRefreshListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Popup question;

    public SelectOptionAndRefreshListener(MainActivity activity, Popup question) {
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Popup question = this.question;
        activity.dismissPopup(question);
        activity.resetScore();
        activity.resumeOrStartLevel(activity.category);
        activity.startGameRound();
    }
}
