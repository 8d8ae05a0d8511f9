/*
 * Exercises the settings screen: its labels and back button, the sound-effects toggle and its
 * effect on the game, the language picker and the consent reset row, reading results back from
 * stored preferences and the redrawn views.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.miniklerogreniyor.aprenderingles.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static AppHost startSettings() {
        AppHost app = AppHost.start();
        app.tap("btnSettings");
        return app;
    }

    @Test
    public void settingsShowTheirLabelsAndBackReturnsToTheMenu() {
        AppHost app = startSettings();
        assertEquals("SETTINGS", app.activity.navigationStack.currentScreen);
        assertEquals("Settings", app.text(R.id.toolbarTitle));
        assertEquals("Sound effects", app.text(R.id.btnEffectsText));
        assertEquals("Change language", app.text(R.id.btnChangeLanguageText));
        app.tap("btnBack");
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
    }

    @Test
    public void effectsToggleFlipsTheSettingAndIconAndSilencesTheGame() {
        AppHost app = startSettings();
        app.tap("btnEffectsSound");
        // The default of true means only a stored false passes; the later check uses false for the
        // same reason.
        assertFalse(PreferenceStore.getBoolean(app.activity, "playEffectSound", true));
        ImageView icon = (ImageView) app.activity.findViewById(R.id.btnEffectsSound);
        assertEquals(R.drawable.ic_effects_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        app.tap("btnBack");
        app.tap("btnStartGame");
        app.tap("Animals");
        app.tap("Dog");
        // With effects off, answering and waiting through to the next question plays no sound at
        // all.
        app.waitSeconds(2);
        assertTrue(app.sounds.isEmpty());
        // Back leaves the game for the category list, and the second back reaches the main menu.
        app.back();
        app.back();
        app.tap("btnSettings");
        app.tap("btnEffectsSound");
        assertTrue(PreferenceStore.getBoolean(app.activity, "playEffectSound", false));
    }

    @Test
    public void choosingALanguageStoresItAndRedrawsEverythingInIt() {
        AppHost app = startSettings();
        app.tap("btnChangeLanguage");
        // The picker is a dialog listing each language with the current one, English, checked, and
        // opening it pushes POPUP.
        assertTrue(app.screen().contains("  (x) English\n  ( ) Espa\u00f1ol\n"));
        assertTrue(app.activity.navigationStack.screens.contains("POPUP"));
        // Choosing Español stores LANGUAGE 4, closes the dialog, pops POPUP and redraws the open
        // settings screen, the menu and the questions in Spanish.
        app.tap("Espa\u00f1ol");
        assertNull(app.dialog());
        assertEquals(4, PreferenceStore.getInt(app.activity, "LANGUAGE", 1));
        assertFalse(app.activity.navigationStack.screens.contains("POPUP"));
        assertEquals("Ajustes", app.text(R.id.toolbarTitle));
        app.tap("btnBack");
        assertEquals("Empezar juego", app.text(R.id.btnStartGame));
        app.tap("btnStartGame");
        app.tap("Animales");
        assertEquals("\u00bfQu\u00e9 animal dice guau?", app.text(R.id.questionText));
    }

    @Test
    public void closeShutsTheLanguageListWithoutAChange() {
        AppHost app = startSettings();
        app.tap("btnChangeLanguage");
        app.tap("Close");
        assertNull(app.dialog());
        // The default of 1 matches English, so this shows Close stored no other language.
        assertEquals(1, PreferenceStore.getInt(app.activity, "LANGUAGE", 1));
        assertEquals("Settings", app.text(R.id.toolbarTitle));
        assertFalse(app.activity.navigationStack.screens.contains("POPUP"));
    }

    @Test
    public void gdprButtonResetsTheConsentAndAsksAgain() {
        // The consent status lives in shared preferences, so setting it through the application
        // context before start is what the activity reads.
        o4.c_2.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(o4.c_2.OBTAINED);
        AppHost app = startSettings();
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.layoutGdprButton).getVisibility());
        app.tap("btnResetGdpr");
        // REQUIRED instead of OBTAINED shows the stored answer was discarded and consent is asked
        // for again.
        assertEquals(o4.c_2.REQUIRED, o4.c_2.getInstance(app.activity).getConsentStatus());
    }

    @Test
    public void gdprRowIsHiddenWhileConsentDoesNotApply() {
        o4.c_2.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(o4.c_2.NOT_REQUIRED);
        AppHost app = startSettings();
        // INVISIBLE, not GONE: the row keeps its space while hidden.
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.layoutGdprButton).getVisibility());
    }
}
