/*
 * Draws the quiz app's screens inside one activity: showScreen swaps the content view and records
 * page names in navigationStack, and navigateTo maps a page name to the method that draws it.
 * onBackPressed pops that list and replays navigateTo for the previous page. When only one page
 * remains, it bumps a preference counter and hands control to the default back dispatcher. The
 * settings, info and language screens read preferences and the static flags of AdConsentBase,
 * which onDestroy resets. getDaoSession opens the quiz database lazily.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miniklerogreniyor.aprenderingles.R;

import app.ui.handlers.CategoryClickListener;
import app.ui.handlers.ChangeLanguageListener;
import app.ui.handlers.ConsentStatusListener;
import app.ui.handlers.SoundToggleListener;
import app.ui.handlers.StartupTask;

import screens.BaseScreenActivity;
import screens.HomeButtonListener;
import screens.InfoScreen;
import screens.InfoScreenController;
import screens.LanguageCancelListener;
import screens.LanguageDismissListener;
import screens.LanguageMenuState;
import screens.LanguageSelectListener;
import screens.MoreAppsButtonListener;
import screens.NavigationStack;
import screens.RateButtonListener;
import screens.ShareButtonListener;

import greendao.DaoMaster;
import greendao.DaoSession;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import res.PageIds;
import res.ViewIds;

import database.QuizDatabaseHelper;
import ads.admob.AdConfig;
import consent.AdConsentBase;
import lifecycle.PauseCallback;
import prefs.PreferenceStore;
import languages.LanguageCode;
import languages.StringKeys;
import localization.TextResolver;
import config.LanguageConfig;

public abstract class BaseQuizActivity extends BaseScreenActivity {

    /**
     * Cached greenDAO session, left null until getDaoSession first opens the database.
     */
    public DaoSession daoSession;

    /**
     * Replaceable consent object; isReady asks it whether ads are loaded.
     */
    public ConsentState consentState = new ConsentState();
    public PauseCallback pauseCallback;

    /**
     * Self reference that the screen methods use as the activity to draw into and hand to
     * listeners.
     */
    public final BaseQuizActivity hostActivity = this;

    /**
     * Consent implementation whose checks both report true, so isReady is true while this default
     * instance is in place.
     */
    public class ConsentState extends AdConsentBase {
        public final BaseQuizActivity outer = BaseQuizActivity.this;
        public AdConfig analyticsConfig = new AdConfig(null, false);

        @Override
        public boolean isConsentEnabled() {
            return true;
        }

        @Override
        public boolean isAdsLoaded() {
            return true;
        }
    }

    @Override
    public void shareApp() {
        // The chooser title is resolved at share time, so it follows the current language.
        String title = TextResolver.resolve(StringKeys.shareTitle);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.quizapp");
        intent.setType("text/plain");
        // Wrapping the send intent in a chooser lets the user pick the target app for the store
        // link, which is sent as plain text.
        PreferenceStore.startActivity(context, Intent.createChooser(intent, title));
    }

    @Override
    public String localize(Enum text_id) {
        return TextResolver.resolve(text_id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // StartupTask runs on its own thread so that its work stays off the UI thread that
        // onCreate runs on.
        super.onCreate(savedInstanceState);

        // Background startup task
        new Thread(new StartupTask(this, 1)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These AdConsentBase flags are static and shared by every instance, so clearing
        // consentSupported also hides the GDPR row on the next settings screen until something
        // sets it again.
        AdConsentBase.destroyed.set(true);
        AdConsentBase.listener = null;
        AdConsentBase.started.set(false);
        AdConsentBase.consentSupported.set(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void showMainScreen() {
    }

    public void showCategoryScreen() {
    }

    @Override
    public void showSettingsScreen() {
        BaseQuizActivity activity = hostActivity;
        // The helper shares this activity and its application context with the settings listeners,
        // which keep a reference to it.
        SettingsViewHelper settings = new SettingsViewHelper(activity);
        // The layout must be set before any findViewById below; otherwise those lookups find no
        // views.
        activity.showScreen(activity, R.layout.activity_settings, "SETTINGS");

        // Load the background image into the ImageView
        String image = "file:///android_asset/quiz/images/game_background.png";
        PreferenceStore.loadImage(image, (ImageView) settings.activity.findViewById(R.id.backgroundImage));

        // Show the settings in toolbar
        TextView toolbarTitle = (TextView) settings.activity.findViewById(R.id.toolbarTitle);
        if (toolbarTitle != null) {
            toolbarTitle.setText(localize(StringKeys.settings));
        }

        // Effects title
        TextView effectsText = (TextView) settings.activity.findViewById(R.id.btnEffectsText);
        if (effectsText != null) {
            effectsText.setText(localize(StringKeys.soundEffects));
        }

        // Change language
        TextView changeLanguageText = (TextView) settings.activity.findViewById(R.id.btnChangeLanguageText);
        if (changeLanguageText != null) {
            changeLanguageText.setText(localize(StringKeys.changeLanguage));
        }
        ImageView changeLanguageButton = (ImageView) settings.activity.findViewById(R.id.btnChangeLanguage);
        changeLanguageButton.setOnClickListener(new ChangeLanguageListener(settings));
        // INVISIBLE hides the language button and label but keeps their space, so the rest of the
        // settings layout does not shift.
        if (!LanguageConfig.languageChangeEnabled) {
            changeLanguageButton.setVisibility(View.INVISIBLE);
            changeLanguageText.setVisibility(View.INVISIBLE);
        }

        // Effects status and button
        // Effect Sound
        // Load the Image
        settings.activity.findViewById(R.id.btnEffectsSound).setOnClickListener(new SoundToggleListener(settings));
        // Draws the sound icon from the saved preference so it matches before the first toggle.
        settings.updateEffectsIcon();

        settings.activity.findViewById(R.id.btnBack).setOnClickListener(new CategoryClickListener(settings, 1));

        //If consent is supported reset gdpr button will be displayed
        View gdprLayout = settings.activity.findViewById(R.id.layoutGdprButton);
        AtomicBoolean isConsentSupported = AdConsentBase.consentSupported;

        // The reset row appears only when the shared consentSupported flag is true; otherwise it
        // stays invisible.
        if (isConsentSupported.get()) {
            gdprLayout.setVisibility(View.VISIBLE);
            //text
            ((TextView) settings.activity.findViewById(R.id.textResetGdpr)).setText(settings.activity.localize(StringKeys.gdpr));
            //button
            settings.activity.findViewById(R.id.btnResetGdpr).setOnClickListener(new ConsentStatusListener(settings));
        }
        else
            gdprLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean showScreen(Activity context, int layout, String page) {
        NavigationStack stack = this.navigationStack;
        // A null or empty page skips all stack work; a null page then fails at requireNonNull
        // below.
        if (page != null && !page.isEmpty()) {
            // A layout id of zero or less changes no view; only "POPUP" may then touch the stack,
            // and any other page returns early.
            if (layout > 0) {
                stack.activity.setContentView(layout);
            } else if (!"POPUP".equals(page)) {
                return true;
            }
            // A page already on the stack drops the top entry, a new one is pushed
            if (stack.screens.contains(page)) {
                List<String> screens = stack.screens;
                if (screens != null) {
                    screens.remove(screens.size() - 1);
                }
            } else {
                stack.screens.add(page);
            }
            stack.currentScreen = page;
        }
        Objects.requireNonNull(page);
        return true;
    }

    public void showLanguageDialog() {
        BaseScreenActivity activity;
        // The menu state bundles the languages on offer, the current language and the size
        // resources for the dialog's listeners.
        LanguageMenuState languageMenuState = new LanguageMenuState(activity = hostActivity, LanguageConfig.availableLanguages, language, R.dimen.languageOptionMargin, R.dimen.settingsBtn, R.dimen.textPadding, R.dimen.optionTextSize);
        // Passing -1 with "POPUP" records the dialog on the navigation stack without replacing the
        // content view.
        activity.showScreen(activity, -1, "POPUP");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Language names shown in the single choice list
        String[] names = new String[languageMenuState.languages.size()];
        int selectedIndex = 0;
        int index = 0;
        for (LanguageCode code : languageMenuState.languages) {
            String name;
            // The display name is chosen by the enum's ordinal, and any ordinal without a case
            // falls back to "English".
            switch (code.ordinal()) {
                case 1:
                    name = "T\u00fcrk\u00e7e";
                    break;
                case 2:
                    name = "Fran\u00e7ais";
                    break;
                case 3:
                    name = "Espa\u00f1ol";
                    break;
                case 4:
                    name = "Deutsch";
                    break;
                case 5:
                    name = "Italiano";
                    break;
                case 6:
                    name = "P\u0443\u0301\u0441\u0441\u043a\u0438\u0439";
                    break;
                case 7:
                    name = "\u010ce\u0161tina";
                    break;
                case 8:
                    name = "Polski";
                    break;
                case 9:
                    name = "Portugu\u00eas";
                    break;
                default:
                    name = "English";
                    break;
            }
            // If the current language is not in the list, selectedIndex stays 0 and the first
            // entry is checked.
            if (code == languageMenuState.selected) {
                selectedIndex = index;
            }
            names[index] = name;
            index++;
        }

        LanguageSelectListener selectListener = new LanguageSelectListener(languageMenuState);
        builder.setSingleChoiceItems(names, selectedIndex, selectListener);

        String closeText = languageMenuState.activity.localize(StringKeys.close);
        LanguageCancelListener cancelListener = new LanguageCancelListener(languageMenuState);
        builder.setNegativeButton(closeText, cancelListener);
        // The select, close and dismiss listeners all share languageMenuState, so each sees the
        // same selection and activity.
        builder.setOnDismissListener(new LanguageDismissListener(languageMenuState));

        AlertDialog dialog = builder.create();
        dialog.show();
        // The list view exists only after show(), so the scroll to the checked entry has to come
        // last.
        dialog.getListView().setSelection(selectedIndex);
    }

    public void navigateTo(String page) {
        // A null page throws here; an unknown name falls to default and draws nothing.
        switch (Objects.requireNonNull(page)) {
            case "MAIN":
                showMainScreen();
                break;
            case "CATEGORY":
                showCategoryScreen();
                break;
            case "LOAD":
                // "LOAD" ends the activity rather than drawing a page.
                finish();
                break;
            case "SETTINGS":
                showSettingsScreen();
                break;
            case "INFO": {
                InfoScreenController infoScreen = new InfoScreen(hostActivity,
                        "com.example.quizapp",
                        "https://play.google.com/store/apps/developer?id=Example+Studio",
                        "Example+Studio");
                // The info page is drawn into the activity held by the InfoScreen and pushed on
                // the stack as "INFO".
                BaseScreenActivity infoActivity = infoScreen.activity;
                infoActivity.showScreen(infoActivity, PageIds.page_options, "INFO");
                ((ImageView) infoScreen.activity.findViewById(ViewIds.homeBtn)).setOnClickListener(new HomeButtonListener(infoScreen));

                // More apps button
                Context appContext = infoActivity.getApplicationContext();
                String moreAppsLabel = infoActivity.localize(StringKeys.moreApps);
                TextView moreAppsText = (TextView) infoActivity.findViewById(ViewIds.btnMoreAppsText);
                if (moreAppsText != null) {
                    moreAppsText.setText(moreAppsLabel);
                }
                View moreAppsButton = infoActivity.findViewById(ViewIds.btnMoreApps);
                if (moreAppsButton != null) {
                    // This listener gets the application context, not the activity, along with the
                    // developer page link and name.
                    moreAppsButton.setOnClickListener(new MoreAppsButtonListener(appContext,
                            "https://play.google.com/store/apps/developer?id=Example+Studio",
                            "Example+Studio"));
                }

                // Share button
                String shareLabel = infoActivity.localize(StringKeys.share);
                TextView shareText = (TextView) infoActivity.findViewById(ViewIds.btnShareText);
                if (shareText != null) {
                    shareText.setText(shareLabel);
                }
                View shareButton = infoActivity.findViewById(ViewIds.btnShare);
                if (shareButton != null) {
                    shareButton.setOnClickListener(new ShareButtonListener(infoActivity));
                }

                // Rate button
                String rateLabel = infoActivity.localize(StringKeys.rate);
                TextView rateText = (TextView) infoActivity.findViewById(ViewIds.btnRateText);
                if (rateText != null) {
                    rateText.setText(rateLabel);
                }
                View rateButton = infoActivity.findViewById(ViewIds.btnRate);
                if (rateButton != null) {
                    rateButton.setOnClickListener(new RateButtonListener(infoActivity, "com.example.quizapp"));
                }
                break;
            }
            case "GAME":
                showGameScreen();
                break;
            case "LANGUAGE":
                showLanguageDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // The callback runs before super.onPause, so it still sees the activity before the
        // framework's pause handling.
        if (pauseCallback != null) {
            pauseCallback.onActivityPaused(hostActivity);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLanguageChanged(LanguageCode language) {
        int id = language.id;
        PreferenceStore.save(context, "LANGUAGE", 3, id);
        // The saved id is read back (default 1) so that the in-memory language and TextResolver
        // match what preferences now hold.
        this.language = LanguageCode.fromId(PreferenceStore.getInt(context, "LANGUAGE", 1));
        TextResolver.setLanguage(this.language);
    }

    @Override
    public void onBackPressed() {
        // A null page list counts as size 0 and takes the exit branch.
        int size = navigationStack.screens != null ? navigationStack.screens.size() : 0;

        if (size > 1) {
            NavigationStack navigationStackAux = this.navigationStack;

            // Trace with [MAIN, CATEGORY, SETTINGS]: size 3 gives screenid CATEGORY; removing
            // index 2 and then index 1 leaves [MAIN].
            int secondLastIndex = size - 2;
            String screenid;

            List<String> screens = navigationStackAux.screens;
            if (screens != null && screens.size() >= secondLastIndex) {
                screenid = navigationStackAux.screens.get(secondLastIndex);
            } else {
                screenid = null;
            }

            int lastIndex = size - 1;
            List<String> lastList = this.navigationStack.screens;
            if (lastList != null && lastList.size() >= lastIndex) {
                this.navigationStack.screens.remove(lastIndex);
            }
            List<String> previousList = this.navigationStack.screens;
            if (previousList != null && previousList.size() >= secondLastIndex) {
                this.navigationStack.screens.remove(secondLastIndex);
            }

            // Both entries are removed first so the target page's own showScreen call pushes it
            // again instead of hitting the drop-top rule.
            navigateTo(screenid);
        } else {
            // A counter stored in preferences, starting at 0 when missing.
            int openingCount = PreferenceStore.getInt(context, "com.mathin3seconds", 0);

            boolean shouldShowAd = openingCount < 4;

            // The counter grows by one per exit until it reaches 4, then stays there: 3 becomes 4,
            // and 4 is left unchanged.
            if (shouldShowAd) {
                PreferenceStore.save(context, "com.mathin3seconds", 3, PreferenceStore.getInt(context, "com.mathin3seconds", 0) + 1);
            }
            // Hands the back press to the framework's dispatcher, which applies the default back
            // behaviour.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // The first call opens "quiz.db" for writing through the helper; later calls return
            // the cached session.
            SQLiteDatabase db = new QuizDatabaseHelper(context, "quiz.db", null).getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    public boolean isReady() {
        // Delegates to the consent object; with the default ConsentState this is always true.
        return this.consentState.isAdsLoaded();
    }
}
