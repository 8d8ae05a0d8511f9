/*
 * Tests the screen stack: how showScreen pushes and pops names, what back does in the game and at
 * the root, and how navigateTo treats LOAD and unknown names.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miniklerogreniyor.aprenderingles.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void showScreenPushesNewPagesAndDropsTheTopForAKnownOne() {
        AppHost app = AppHost.start();
        app.tap("btnStartGame");
        assertEquals(Arrays.asList("MAIN", "CATEGORY"), app.activity.navigationStack.screens);
        // MAIN is already on the stack, so showing it pops CATEGORY above it instead of pushing a
        // second MAIN.
        app.activity.showScreen(app.activity, R.layout.activity_main, "MAIN");
        assertEquals(Arrays.asList("MAIN"), app.activity.navigationStack.screens);
        // A layout id of 0 leaves the stack unchanged, while -1 pushes POPUP without replacing the
        // content, so the menu stays visible under it.
        app.activity.showScreen(app.activity, 0, "INFO");
        assertEquals(Arrays.asList("MAIN"), app.activity.navigationStack.screens);
        app.activity.showScreen(app.activity, -1, "POPUP");
        assertEquals(Arrays.asList("MAIN", "POPUP"), app.activity.navigationStack.screens);
        assertTrue(app.activity.findViewById(R.id.btnStartGame).isShown());
    }

    @Test
    public void backFromTheGameOpensTheCategoriesAndStopsTheCountdown() {
        AppHost app = AppHost.start();
        app.tap("btnStartGame");
        app.tap("Animals");
        app.back();
        assertEquals(Arrays.asList("MAIN", "CATEGORY"), app.activity.navigationStack.screens);
        assertTrue(app.screen().contains("categoryBtn: Animals"));
        // Twenty idle seconds exceed the eleven-second timeout, so zero passes proves leaving the
        // game stopped its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, app.activity.passAnswerCount);
    }

    @Test
    public void backAtTheRootCountsUpToFourAndClosesTheApp() {
        AppHost app = AppHost.start();
        // Seeding 3 then pressing back gives 4; a second app pressing back from 4 still reads 4,
        // so the count stops at four.
        PreferenceStore.save(app.activity, "com.mathin3seconds", 3, 3);
        app.back();
        assertEquals(4, PreferenceStore.getInt(app.activity, "com.mathin3seconds", 0));
        assertTrue(app.activity.isFinishing());
        AppHost again = AppHost.start();
        again.back();
        assertEquals(4, PreferenceStore.getInt(again.activity, "com.mathin3seconds", 0));
        assertTrue(again.activity.isFinishing());
    }

    @Test
    public void loadFinishesTheAppAndAnUnknownPageDoesNothing() {
        AppHost app = AppHost.start();
        // An unknown name is ignored: the screen stays MAIN and the activity keeps running.
        app.activity.navigateTo("NOWHERE");
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
        assertFalse(app.activity.isFinishing());
        app.activity.navigateTo("LOAD");
        assertTrue(app.activity.isFinishing());
    }
}
