/*
 * Click listener that returns to the main menu by asking the controller's activity to navigate to
 * the page named "MAIN".
 */
package screens;

import android.view.View;

public final class HomeButtonListener implements View.OnClickListener {

    public final InfoScreenController screen;

    public HomeButtonListener(InfoScreenController screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.activity.navigateTo("MAIN");
    }
}
