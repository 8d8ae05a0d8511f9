/*
 * Click handler with two modes chosen by kind. Kind 0 expects item to be the level-finished popup:
 * it dismisses it, resets the score, resumes or starts a level in the current category and starts
 * a round, in that order, which is how AnswerCheckTask wires its new-test button. Any other kind
 * expects item to be a Category, makes it current and opens the game screen.
 */
package app.ui.handlers;

import android.view.View;

import screen.Popup;

import greendao.Category;

import quiz.ui.MainActivity;

public final class CategorySelectListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Object item;

    public CategorySelectListener(MainActivity activity, Object item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                Popup popup = (Popup) this.item;
                activity.dismissPopup(popup);
                activity.resetScore();
                activity.resumeOrStartLevel(activity.category);
                activity.startGameRound();
                return;
            default:
                MainActivity activity2 = this.activity;
                Category cat = (Category) this.item;
                activity2.category = cat;
                activity2.showGameScreen();
                return;
        }
    }
}
