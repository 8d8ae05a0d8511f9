/*
 * Click handler picked by kind: kind 0 passes 3 to MainActivity.onAnswerSelected, the same entry
 * point the link listeners use with 0 and 2. Any other kind returns to the main screen.
 */
package app.ui.handlers;

import android.view.View;

import quiz.ui.MainActivity;

public final class NavigationListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.activity;
                activity.onAnswerSelected(3);
                return;
            default:
                MainActivity activity2 = this.activity;
                activity2.showMainScreen();
                return;
        }
    }
}
