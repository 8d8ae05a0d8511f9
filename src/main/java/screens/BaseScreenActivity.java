package screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.BackPressedCallback;
import consent.ConsentHost;
import languages.LanguageCode;
import localization.TextResolver;
import prefs.PreferenceStore;

/**
 * Base of the app's activities: the app language (stored as "LANGUAGE", id 1 when none is stored),
 * the screen stack and the screen operations that the quiz activity implements.
 */
public abstract class BaseScreenActivity extends AppCompatActivity implements ConsentHost {

    public Context context;
    public Context appContext;
    public LanguageCode language;
    public NavigationStack navigationStack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appContext = getApplicationContext();
        // The language must be read and set before any text is resolved; 1 is used when nothing is
        // stored.
        language = LanguageCode.fromId(PreferenceStore.getInt(this, "LANGUAGE", 1));
        TextResolver.setLanguage(language);
        // Created after super.onCreate, so the stack is null until onCreate runs.
        navigationStack = new NavigationStack(this);
    }

    public abstract boolean showScreen(Activity context, int layout, String page);

    public abstract void navigateTo(String page);

    public abstract void showGameScreen();

    public abstract void showSettingsScreen();

    public abstract void shareApp();

    public abstract String localize(Enum textId);

    public abstract void onLanguageChanged(LanguageCode language);

    /**
     * Hands the flag to the activity's BackPressedCallback, if it has one.
     */
    public void onBackPressedState(boolean pressed) {
        // Activities without a BackPressedCallback ignore the flag.
        if (this instanceof BackPressedCallback) {
            ((BackPressedCallback) this).onBackPressed(pressed);
        }
    }

    /**
     * Personalised ads only when consent was obtained or is not required.
     */
    @Override
    public boolean allowsPersonalizedAds() {
        int status = o4.c_2.getInstance(this).getConsentStatus();
        // Any other status, including an unknown one, gives false, and so non-personalised ads.
        return status == o4.c_2.OBTAINED || status == o4.c_2.NOT_REQUIRED;
    }
}
