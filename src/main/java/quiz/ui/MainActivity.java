/*
 * Runs a quiz over three screens (main menu, category list and game), backed by greenDAO tables
 * for categories, levels, questions, options and translations. A round loads the current level's
 * questions in the resolved language and shows the one at the tracked position with its options.
 * It then starts a countdown whose length comes from the level's point value. Score, answer
 * counts, position and level are saved as JSON in the "quiz_test" preferences, one key per
 * category, so each round and onResume can restore them. When a category has no unfinished level,
 * its levels are reset and a score popup is shown. Dismissing that popup paces interstitial ads
 * through the loader held as the pause callback.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miniklerogreniyor.aprenderingles.R;

import app.ui.handlers.CategoryClickListener;
import app.ui.handlers.CategorySelectListener;
import app.ui.handlers.CountdownTicker;
import app.ui.handlers.DeveloperLinkListener;
import app.ui.handlers.NavigationLinkListener;
import app.ui.handlers.NavigationListener;
import app.ui.handlers.PrivacyClickListener;
import app.ui.handlers.QuizStartTimer;
import app.ui.handlers.SelectOptionAndExitListener2;
import app.ui.handlers.SelectOptionAndRefreshListener;
import app.ui.handlers.SelectOptionListener;
import app.ui.handlers.ShowActionListener;
import app.ui.handlers.ShowDialogListener;
import app.ui.handlers.AnswerCheckTask;

import ads.admob.AdShowTask;
import ads.admob.AdmobPubLoader;

import lifecycle.PauseCallback;
import callbacks.BackPressedCallback;
import prefs.PreferenceStore;
import config.LanguageConfig;
import localization.TextResolver;
import prefs.JsonPrefs;
import res.ViewIds;
import languages.StringKeys;
import timer.TickerCountDownTimer;
import timer.TickerTimer;
import views.AnswerLock;
import views.ViewUtils;
import screen.Popup;
import widgets.PositionTracker;
import org.greenrobot.greendao.query.QueryBuilder;

import greendao.Category;
import greendao.CategoryName;
import greendao.CategoryNameDao;
import greendao.Level;
import greendao.LevelDao;
import greendao.Option;
import greendao.OptionDao;
import greendao.Question;
import greendao.QuestionDao;
import greendao.Translation;
import greendao.TranslationDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class MainActivity extends BaseQuizActivity implements BackPressedCallback {

    public final Context context = this;
    public final MainActivity activity = this;
    /**
     * Index of the current question in questions; its count is set to questions.size() each round,
     * and it is created in onCreate before any screen uses it.
     */
    public PositionTracker gamePosition;
    /**
     * Created on the first round and reused afterwards, so it is null until then; stopTicker
     * checks for that.
     */
    public TickerTimer ticker;

    public Category category;
    public Level level;
    /**
     * True from the moment the score popup is shown until a popup is dismissed; while true,
     * onResume does not restore state or restart the countdown.
     */
    public boolean levelFinished;

    public List<Question> questions;
    public TextView answerButton1;
    public TextView answerButton2;
    public TextView answerButton3;
    public TextView answerButton4;
    public List<TextView> answerButtons;
    // 1 = correct answer, 2 = wrong answer
    public int answerState;

    /**
     * Index into answerButtons of the option whose answer flag is 1; -1 before the first question,
     * and setAnswerButtonStyle ignores any index outside 0..3.
     */
    public int correctAnswerIndex = -1;

    public int score = 0;
    public int correctAnswerCount;
    public int wrongAnswerCount;
    public int passAnswerCount;
    /**
     * Read and written under synchronized(this); a tap that arrives while it is true is dropped by
     * onAnswerSelected.
     */
    public boolean answerInProgress;

    @Override
    public void onBackPressed(boolean pressed) {
        // The pressed flag is not read; a back press always returns to the main menu.
        showMainScreen();
    }

    @Override
    public void navigateTo(String screen) {
        // The countdown is cancelled first so its ticks and finish listener cannot fire after the
        // game screen is gone.
        stopTicker();
        super.navigateTo(screen);
    }

    @Override
    public void showCategoryScreen() {
        showScreen(activity, R.layout.activity_category, "CATEGORY");

        PreferenceStore.loadImage("file:///android_asset/quiz/images/game_background.png",
                (ImageView) activity.findViewById(R.id.backgroundImage));

        findViewById(R.id.btnBack).setOnClickListener(new NavigationListener(this, 1));

        ((TextView) findViewById(R.id.toolbarTitle)).setText(TextResolver.resolve(StringKeys.CATEGORIES));
        ((TextView) findViewById(R.id.slide_ekran_title)).setText(TextResolver.resolve(StringKeys.slide_ekran));

        LinearLayout categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
        LayoutInflater inflater = LayoutInflater.from(this);
        List<Category> categories = getCategories();
        // The weight sum equals the number of categories, one unit for each item added in the
        // loop.
        categoryLayout.setWeightSum(categories.size());

        for (Category category : categories) {
            LinearLayout categoryItem = (LinearLayout) inflater.inflate(R.layout.item_category, null);
            TextView categoryButton = (TextView) categoryItem.findViewById(R.id.categoryBtn);

            long categoryId = category.getId();
            // The name is looked up in the app language first and falls back to the fallback
            // language; there is no third choice, so the label call needs a row in one of the two.
            CategoryName categoryName = findCategoryName(categoryId, language.id);

            if(categoryName == null) {
                categoryName = findCategoryName(categoryId, LanguageConfig.FALLBACK.id);
            }

            categoryButton.setText(categoryName.getCategoryLabel());
            categoryButton.setOnClickListener(new CategorySelectListener(this, category, 1));

            categoryLayout.addView(categoryItem);
        }
    }

    @Override
    public void showMainScreen() {
        showScreen(activity, R.layout.activity_main, "MAIN");

        PreferenceStore.loadImage("file:///android_asset/quiz/images/game_background.png",
                (ImageView) activity.findViewById(R.id.backgroundImage));

        final TextView startButton = (TextView) findViewById(R.id.btnStartGame);
        startButton.setText(TextResolver.resolve(StringKeys.startGame));
        startButton.setOnClickListener(new CategoryClickListener(this, 0));

        final TextView settingsButton = (TextView) findViewById(R.id.btnSettings);
        settingsButton.setText(TextResolver.resolve(StringKeys.settings));
        settingsButton.setOnClickListener(new ShowDialogListener(this));

        final TextView shareButton = (TextView) findViewById(R.id.btnShare);
        shareButton.setText(TextResolver.resolve(StringKeys.share));
        shareButton.setOnClickListener(new ShowActionListener(this));

        final TextView rateButton = (TextView) findViewById(R.id.btnMoreApps);
        rateButton.setText(TextResolver.resolve(StringKeys.rate));
        rateButton.setOnClickListener(new NavigationLinkListener(this, 1));
        final TextView privacyButton = (TextView) findViewById(R.id.btnPrivacyPolicy);
        privacyButton.setText(TextResolver.resolve(StringKeys.privacyPolicy));
        privacyButton.setOnClickListener(new PrivacyClickListener(this, 1));

        final TextView developerButton = (TextView) findViewById(R.id.btnOyunlar);
        developerButton.setText(TextResolver.resolve(StringKeys.moreApps));
        developerButton.setOnClickListener(new DeveloperLinkListener(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved under "GAME_POSITION" with a start value of 0; resetScore and startGameRound both
        // depend on it existing.
        gamePosition = new PositionTracker(this, "GAME_POSITION", 0);
    }

    /**
     * Marks every level of the category as unfinished so the next play starts again from the
     * lowest level id, removes the saved state of the current category, and shows the score table
     * with the final counts.
     */
    public final void onLevelFinished(long categoryId) {
        final QueryBuilder<Level> queryBuilder = getDaoSession().getLevelDao().queryBuilder();
        queryBuilder.where(LevelDao.Properties.CategoryId.eq(categoryId));

        List<Level> levels = queryBuilder.list();
        for (Level level : levels) {
            level.setFinished(false);
            getDaoSession().getLevelDao().update(level);
        }

        clearSavedState(category.getId());

        // The popup is attached to the game screen's root view, so the score table's views below
        // are found through the activity once the layout is set.
        final Popup builder = new Popup(activity, (ViewGroup) activity.findViewById(R.id.screenGame));
        builder.title = TextResolver.resolve(StringKeys.levelFinished);
        builder.message = TextResolver.resolve(StringKeys.testCompleted);
        builder.setLayout(R.layout.score_table);

        ViewUtils.setText(activity, R.id.correctAnswerLabel,
                TextResolver.resolve(StringKeys.correct));
        ViewUtils.setText(activity, R.id.wrongAnswerLabel,
                TextResolver.resolve(StringKeys.wrong));
        ViewUtils.setText(activity, R.id.passAnswerLabel,
                TextResolver.resolve(StringKeys.pass));
        ViewUtils.setText(activity, R.id.correctAnswerText, String.valueOf(correctAnswerCount));
        ViewUtils.setText(activity, R.id.wrongAnswerText, String.valueOf(wrongAnswerCount));
        ViewUtils.setText(activity, R.id.passAnswerText, String.valueOf(passAnswerCount));
        ViewUtils.setText(activity, R.id.testPointText,
                String.format("%s: %s", TextResolver.resolve(StringKeys.testScore), score));

        final String buttonText = TextResolver.resolve(StringKeys.testNew);
        final SelectOptionAndRefreshListener listener = new SelectOptionAndRefreshListener(this, builder);

        // The popup layout has its own first button, used to start a new test
        if (builder.contentView != null) {
            // When the popup has content, its own first button restarts the test instead of a
            // button added through addButton.
            TextView firstButton = (TextView) activity.findViewById(ViewIds.btnPopupFirst);
            firstButton.setText(buttonText);
            firstButton.setOnClickListener(listener);
        }

        // With exactly one category, the second button leads to the menu; with any other count, it
        // leads to the category list.
        if(!isSingleCategory()) {
            builder.addButton(TextResolver.resolve(StringKeys.gotoCategories),
                    new SelectOptionAndExitListener2(this, builder));
        } else {
            builder.addButton(TextResolver.resolve(StringKeys.gotoMenu),
                    new SelectOptionListener(this, builder));
        }

        builder.show();
        // Set after show so that a resume while the popup is open does not restart the timer
        // behind it.
        levelFinished = true;
    }

    public final List<Category> getCategories() {
        final QueryBuilder<Category> categoryQueryBuilder = getDaoSession().getCategoryDao().queryBuilder();
        return categoryQueryBuilder.list();
    }

    public final CategoryName findCategoryName(long categoryId, int categoryLang) {
        QueryBuilder<CategoryName> queryBuilder = getDaoSession().getCategoryNameDao().queryBuilder();
        queryBuilder.where(CategoryNameDao.Properties.CategoryId.eq(categoryId));
        queryBuilder.where(CategoryNameDao.Properties.CategoryLang.eq(categoryLang));
        queryBuilder.limit(1);

        // With limit 1, unique returns the single match or null when no row exists for that
        // category and language.
        return queryBuilder.unique();
    }

    /**
     * The raw GROUP BY returns one translation per language present. The app language is used only
     * if at least one translation exists in it. For example, with app language 5 and translations
     * only in languages 1 and 2, the fallback id is returned. This query runs again on every call.
     */
    public final int getCategoryLanguage() {
        final List<Translation> all =
                getDaoSession().getTranslationDao().queryRawCreate("GROUP BY LANGUAGE_ID").list();
        int appLanguage = language.id;

        for (Translation translation : all) {
            if(translation.getLanguageId() == appLanguage) {
                return appLanguage;
            }
        }

        return LanguageConfig.FALLBACK.id;
    }

    public final String getGameStateKey(long categoryId) {
        // For example, category 3 gives "game_state_3".
        return "game_state_" + categoryId;
    }

    /**
     * Returns the unfinished level with the lowest id, or null when every level of the category is
     * finished.
     */
    public final Level findUnfinishedLevel(long categoryId) {
        final QueryBuilder<Level> queryBuilder = getDaoSession().getLevelDao().queryBuilder();
        queryBuilder.where(LevelDao.Properties.CategoryId.eq(categoryId));
        queryBuilder.where(LevelDao.Properties.Finished.eq(false));
        queryBuilder.orderAsc(LevelDao.Properties.Id);
        queryBuilder.limit(1);

        return queryBuilder.unique();
    }

    public final void resumeOrStartLevel(Category category) {
        // The lookup uses the category field; when nothing is left, the finished popup is shown
        // and the level field keeps its old value.
        Level level = findUnfinishedLevel(this.category.getId());

        if (level == null) {
            onLevelFinished(this.category.getId());
        } else {
            this.level = level;
        }
    }

    /**
     * Any failure here, such as no saved JSON yet or a missing key, falls back to zeroed counters
     * and the first unfinished level. If the saved level id no longer exists, load returns null.
     */
    public final void restoreGameState() {
        try {
            JSONObject gameState = JsonPrefs.readJson(this, "quiz_test", getGameStateKey(category.getId()));

            long cId = gameState.getLong("category");
            long lId = gameState.getLong("level");
            score = gameState.getInt("score");

            int gamePosition = gameState.getInt("position");

            correctAnswerCount = gameState.getInt("correctAnswerCount");
            wrongAnswerCount = gameState.getInt("wrongAnswerCount");
            passAnswerCount = gameState.getInt("passAnswerCount");

            this.gamePosition.setPosition(gamePosition);
            level = getDaoSession().getLevelDao().load(lId);

        } catch (Exception ignored) {
            resetScore();
            resumeOrStartLevel(category);
        }
    }

    /**
     * The range 0..3 matches the four answer buttons, so a correctAnswerIndex of -1 leaves every
     * button unchanged.
     */
    public final void setAnswerButtonStyle(int answerButtonIndex, int answerState) {
        if (answerButtonIndex >= 0 && answerButtonIndex <= 3) {
            answerButtons.get(answerButtonIndex).setBackgroundResource(answerState);
            answerButtons.get(answerButtonIndex).setTextColor(Color.WHITE);
        }
    }

    public final void startGameRound() {
        // Both gates that onAnswerSelected checks are opened here, before the new question is
        // shown.
        AnswerLock.setLocked(false);

        synchronized (this) {
            answerInProgress = false;
        }
        // This must run before the question query, because it sets level, score, counts and
        // position.
        restoreGameState();

        final QueryBuilder<Question> queryBuilder = getDaoSession().getQuestionDao().queryBuilder();
        queryBuilder.where(QuestionDao.Properties.LevelId.eq(level.getId()));
        // Questions are matched on their ResourcePath column against the resolved language id, so
        // the total shown below counts only that language.
        queryBuilder.where(QuestionDao.Properties.ResourcePath.eq(getCategoryLanguage()));

        questions = queryBuilder.list();
        gamePosition.count = questions.size();
        stopTicker();

        String tickSound = null;

        // Effect sounds default to on; a null sound keeps the ticker silent. The setting is read
        // only when the ticker is first built.
        if (PreferenceStore.getBoolean(context, "playEffectSound", true)) {
            tickSound = "sound/ticking.ogg";
        }

        if (ticker == null) {
            ticker = new TickerTimer(context, "ticker", tickSound, 60L);
            ticker.tickListener = new CountdownTicker(this);
            ticker.finishListener = new QuizStartTimer(this);
            // The countdown reports every 100 ms.
            ticker.updateInterval = 100;
        }

        resetAnswerButtons();

        final Question question;

        try {
            final int position = gamePosition.getPosition();
            question = questions.get(position);
        } catch (IndexOutOfBoundsException exception) {
            // The saved position has run past the list, for example position 7 in a level that now
            // has 5 questions. The saved state is rewritten with zero counters at position 0. The
            // round then restarts from question 1, because the restore reads that state.
            saveGameState(category, level, 0, 0, 0, 0, 0);
            // A stale saved position starts the level over; a level with no questions in this
            // language has nothing to show, so the screen goes back.
            if (questions.isEmpty()) {
                onBackPressed();
            } else {
                startGameRound();
            }
            return;
        }

        ViewUtils.setText(activity, R.id.questionText, getTranslationText(question.getId(), 2))
                .startAnimation(AnimationUtils.loadAnimation(context, R.anim.question));

        final QueryBuilder<Option> optionQueryBuilder = getDaoSession().getOptionDao().queryBuilder();
        optionQueryBuilder.where(OptionDao.Properties.QuestionId.eq(question.getId()));
        optionQueryBuilder.orderAsc(OptionDao.Properties.Id);

        final List<Option> optionList = optionQueryBuilder.list();
        // Options are ordered by id and fill buttons in that order, so at most four fit; a fifth
        // would make get throw.
        int optIndex = 0;

        for (Option option : optionList) {
            if (option.getAnswer() == 1) {
                correctAnswerIndex = optIndex;
            }

            answerButtons.get(optIndex)
                    .setText(getTranslationText(option.getId(), 3));

            optIndex++;
        }

        ViewUtils.setText(activity, R.id.positionText,
                (gamePosition.getPosition() + 1) + " / " + gamePosition.count);

        // The timer label stays blank until the first tick fills it.
        updateTimerText("");
        updateScoreText();

        // The level's point value is taken as seconds; a value of 30 gives a 30000 ms countdown.
        long duration = 1000L * level.getPoint();
        (ticker.countDownTimer = new TickerCountDownTimer(ticker, duration, ticker.updateInterval)).start();
    }

    public final void clearSavedState(long categoryId) {
        final String gameStateKey = getGameStateKey(categoryId);

        SharedPreferences sharedPreferences = getSharedPreferences("quiz_test", Context.MODE_PRIVATE);

        // The key is removed only if it is present, and commit writes synchronously before the
        // level restarts.
        if (sharedPreferences != null
                && sharedPreferences.contains(JsonPrefs.storageKey(gameStateKey))) {

            SharedPreferences.Editor editor = sharedPreferences.edit();

            if (editor != null) {
                editor.remove(JsonPrefs.storageKey(gameStateKey));
                editor.commit();
            }
        }
    }

    /**
     * Detaches the popup if it is attached, clears levelFinished, then updates the ad counter. An
     * ad is shown when this dismissal lands on the loader's slot.
     */
    public final void dismissPopup(Popup popup) {
        if (popup.parent != null) {
            popup.parent.removeView(popup.contentView);
            popup.showing = false;
        }

        levelFinished = false;

        PauseCallback callback = pauseCallback;
        if (callback != null) {
            // The pause callback must be an AdmobPubLoader, or this cast throws.
            AdmobPubLoader loader = (AdmobPubLoader) callback;
            // Count dismissed popups while ads are active, otherwise request a new ad
            if (loader.hasShowsLeft() && loader.adRequested) {
                // Counter runs 0..pubPosition and wraps to 0 once it passes it, so an ad is shown
                // on every (showInterval+1)th dismissal.
                if (++loader.position > loader.pubPosition) {
                    // For example, with pubPosition 2 the counter steps 1, 2, 0, 1, 2 across
                    // dismissals.
                    loader.position = 0;
                }
            } else if (loader.hasShowsLeft() && !loader.adLoaded) {
                loader.loadAd();
            }

            AdmobPubLoader adLoader = (AdmobPubLoader) pauseCallback;
            AtomicBoolean shown = new AtomicBoolean(false);
            boolean enabled = adLoader.hasShowsLeft();
            // The ad is shown only when the counter sits exactly on pubPosition after the step
            // above.
            boolean intervalReached = adLoader.position == adLoader.pubPosition;
            boolean adLoaded = adLoader.adLoaded;
            // Retry loading a few times while no ad is available
            if (!adLoaded && adLoader.failureCount++ < 5) {
                adLoader.loadAd();
            }
            boolean initialized = adLoader.adRequested;
            if (enabled && intervalReached && adLoaded && initialized) {
                Activity adActivity = adLoader.activity;
                if (adActivity != null) {
                    // The ad is shown on the loader's activity UI thread, and the task receives
                    // the shown flag.
                    adActivity.runOnUiThread(new AdShowTask(adLoader, shown));
                }
            }
        }
    }

    public final void resetAnswerButtons() {
        // The default background, black text and enabled state are restored on all four buttons,
        // undoing the green and red styling from the last answer.
        answerButton1.setBackgroundResource(R.drawable.btn_game);
        answerButton2.setBackgroundResource(R.drawable.btn_game);
        answerButton3.setBackgroundResource(R.drawable.btn_game);
        answerButton4.setBackgroundResource(R.drawable.btn_game);

        answerButton1.setTextColor(Color.BLACK);
        answerButton2.setTextColor(Color.BLACK);
        answerButton3.setTextColor(Color.BLACK);
        answerButton4.setTextColor(Color.BLACK);

        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);
    }

    /**
     * Zeroes the in-memory counters and position and stops the countdown; the saved JSON is left
     * as it is.
     */
    public final void resetScore() {
        score = 0;
        correctAnswerCount = 0;
        wrongAnswerCount = 0;
        passAnswerCount = 0;

        gamePosition.setPosition(0);

        stopTicker();
    }

    /**
     * Writes the whole game state under the category's key; exceptions are swallowed, so a failed
     * write leaves the earlier state in place.
     */
    public final void saveGameState(Category category, Level level, int score, int correctAnswerCount,
                       int wrongAnswerCount, int passAnswerCount, int position) {
        try {
            final JSONObject json = new JSONObject();
            json.put("category", category.getId());
            json.put("level", level.getId());

            json.put("score", score);

            json.put("position", position);

            json.put("correctAnswerCount", correctAnswerCount);
            json.put("wrongAnswerCount", wrongAnswerCount);
            json.put("passAnswerCount", passAnswerCount);

            JsonPrefs.writeJson(this, "quiz_test", getGameStateKey(category.getId()), json);

        } catch (Exception ignore) {
        }
    }

    public final boolean isSingleCategory() {
        // The categories are queried again on each call.
        return 1 == getCategories().size();
    }

    public final void stopTicker() {
        if (ticker != null) {
            ticker.cancelTimer();
        }
    }

    @Override
    public void onPause() {
        // The countdown is cancelled before pausing, so no ticks run while the activity is in the
        // background.
        stopTicker();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a game in progress is resumed. The countdown restarts at the full level duration,
        // not the time that was left.
        if ("GAME".equals(navigationStack.currentScreen) && !levelFinished) {
            restoreGameState();
            long duration = 1000L * level.getPoint();
            (ticker.countDownTimer = new TickerCountDownTimer(ticker, duration, ticker.updateInterval)).start();
        }
    }

    @Override
    public void finish() {
        // Before finishing, the loader is given this activity and an empty JSON object is stored
        // under its pubId in the "ocos" preferences. The callback is then cleared so dismissPopup
        // skips the ad logic.
        PauseCallback callback = pauseCallback;
        if (callback != null) {
            MainActivity target = activity;
            AdmobPubLoader loader = (AdmobPubLoader) callback;
            loader.activity = target;
            try {
                JsonPrefs.writeJson(target.getApplicationContext(), "ocos", loader.pubId, new JSONObject());
            } catch (Exception ignored) {
            }

            pauseCallback = null;
        }

        super.finish();
    }

    /**
     * Two gates drop repeated taps: the shared AnswerLock and answerInProgress. The lock stays set
     * after a valid answer until startGameRound clears it.
     */
    public final void onAnswerSelected(int answerButtonIndex) {
        boolean locked;
        synchronized (AnswerLock.class) {
            locked = AnswerLock.locked;
        }
        if (locked) {
            return;
        }

        AnswerLock.setLocked(true);

        boolean inProgress;
        synchronized (this) {
            inProgress = answerInProgress;
        }

        if(inProgress) {
            AnswerLock.setLocked(false);
            return;
        }

        ticker.cancelTimer();

        // On a wrong tap, both buttons are styled. For example, with the correct option at 2 and a
        // tap on 0, button 0 turns red, button 2 turns green and answerState becomes 2.
        if( correctAnswerIndex == answerButtonIndex ) {
            setAnswerButtonStyle(answerButtonIndex, R.drawable.btn_green);
            answerState = 1;
        } else {
            setAnswerButtonStyle(answerButtonIndex, R.drawable.btn_red);
            setAnswerButtonStyle(correctAnswerIndex, R.drawable.btn_green);
            answerState = 2;
        }

        new AnswerCheckTask(this, true).execute((Void) null);
    }

    /**
     * Finds the text of one row by language, type and owner id; this class uses type 2 for
     * question text and type 3 for option text. greenDAO's unique throws if more than one row
     * matches, and a missing row makes getText fail.
     */
    public final String getTranslationText(long typeId, int type) {
        QueryBuilder<Translation> queryBuilder = getDaoSession().getTranslationDao().queryBuilder();
        queryBuilder.where(TranslationDao.Properties.LanguageId.eq(getCategoryLanguage()));
        queryBuilder.where(TranslationDao.Properties.Type.eq(type));
        queryBuilder.where(TranslationDao.Properties.TypeId.eq(typeId));

        return queryBuilder.unique().getText();
    }

    public final void updateScoreText() {
        ViewUtils.setText(activity, R.id.scoreText, TextResolver.resolve(StringKeys.point) + ": " + String.valueOf(score));
    }

    public final void updateTimerText(String time) {
        ViewUtils.setText(activity, R.id.timerText,
                String.format("%s: %s", TextResolver.resolve(StringKeys.timer), time));
    }

    @Override
    public void showGameScreen() {
        // The order matters. The buttons are bound and collected into answerButtons before the
        // round fills them. resetScore sets position 0, which startGameRound then replaces with
        // any saved state.
        showScreen(activity, R.layout.activity_game, "GAME");

        PreferenceStore.loadImage("file:///android_asset/quiz/images/game_background.png",
                (ImageView) activity.findViewById(R.id.backgroundImage));

        answerButton1 = ViewUtils.findTextView(activity, R.id.btnAnswer1);
        answerButton2 = ViewUtils.findTextView(activity, R.id.btnAnswer2);
        answerButton3 = ViewUtils.findTextView(activity, R.id.btnAnswer3);
        answerButton4 = ViewUtils.findTextView(activity, R.id.btnAnswer4);
        // Each button gets a different listener class built with 0; the click handling lies in
        // those classes.
        answerButton1.setOnClickListener(new NavigationLinkListener(this, 0));
        answerButton2.setOnClickListener(new PrivacyClickListener(this, 0));
        answerButton3.setOnClickListener(new DeveloperLinkListener(this, 0));
        answerButton4.setOnClickListener(new NavigationListener(this, 0));

        resetAnswerButtons();

        answerButtons = new ArrayList<TextView>();
        answerButtons.add(answerButton1);
        answerButtons.add(answerButton2);
        answerButtons.add(answerButton3);
        answerButtons.add(answerButton4);

        resetScore();
        startGameRound();
    }
}
