/*
 * Checks where the menu and info-page buttons lead by reading the intents Robolectric records
 * instead of launching them, plus the privacy policy dialog. Share must wrap a plain-text send of
 * the store page in a chooser; Rate and More Apps must open view intents on their pages.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.miniklerogreniyor.aprenderingles.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.quizapp";

    /**
     * Pops the next intent the activity started, so each call checks a fresh launch in tap order.
     */
    private static Intent next(AppHost app) {
        return shadowOf(app.activity).getNextStartedActivity();
    }

    /**
     * The store page travels as the text of the inner send intent, which the chooser carries in
     * EXTRA_INTENT under the title Share with.
     */
    private static void assertShareChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareOpensAChooserAroundTheStoreLink() {
        AppHost app = AppHost.start();
        app.tap("btnShare");
        assertShareChooser(next(app));
    }

    @Test
    public void rateAndMoreAppsOpenTheirPages() {
        AppHost app = AppHost.start();
        app.tap("Rate");
        Intent rate = next(app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        app.tap("More Apps");
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", next(app).getDataString());
    }

    @Test
    public void privacyPolicyShowsItsDialogAndCloseClosesIt() {
        AppHost app = AppHost.start();
        app.tap("Privacy Policy");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        // Text size comes back in pixels; dividing by scaledDensity gives 15 sp, within 0.01.
        assertEquals(15f, message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        // Only Close is offered; the neutral button is present but not shown.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isShown());
        app.tap("Close");
        assertNull(app.dialog());
    }

    @Test
    public void infoPageShowsItsLinksAndEachButtonDoesItsJob() {
        AppHost app = AppHost.start();
        // Opens the info page directly rather than through a menu tap.
        app.activity.navigateTo("INFO");
        assertEquals("More Apps", app.text(R.id.btnMoreAppsText));
        assertEquals("Share", app.text(R.id.btnShareText));
        assertEquals("Rate", app.text(R.id.btnRateText));
        app.tap("btnMoreApps");
        // This start is read from the application's record rather than the activity's.
        Intent moreApps = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", moreApps.getDataString());
        app.tap("btnShare");
        assertShareChooser(next(app));
        app.tap("btnRate");
        assertEquals(STORE_PAGE, next(app).getDataString());
        // homeBtn leaves the info page for the main menu.
        app.tap("homeBtn");
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
    }
}
