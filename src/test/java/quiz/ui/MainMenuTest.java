/*
 * Checks that a fresh start lands on the main menu with English labels on each of its buttons.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;

import com.miniklerogreniyor.aprenderingles.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void startShowsTheMainMenuInEnglish() {
        AppHost app = AppHost.start();
        // MAIN is the bottom of the navigation stack that the other tests return to.
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
        assertEquals("Start Game", app.text(R.id.btnStartGame));
        assertEquals("Settings", app.text(R.id.btnSettings));
        assertEquals("Share", app.text(R.id.btnShare));
        assertEquals("Rate", app.text(R.id.btnMoreApps));
        assertEquals("Privacy Policy", app.text(R.id.btnPrivacyPolicy));
        assertEquals("More Apps", app.text(R.id.btnOyunlar));
    }
}
