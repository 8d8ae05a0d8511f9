/*
 * Plays the quiz end to end under Robolectric: the category list, the question screen, scoring,
 * the countdown, the end-of-level table, saved progress and pausing. Each test starts a fresh app,
 * taps views by id name or by label, lets time pass, then reads back texts, background drawables,
 * answer counters, played sounds and stored levels. In the seeded Animals level the first question
 * is woof, with Dog as the second of four options, followed by moo.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miniklerogreniyor.aprenderingles.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import greendao.LevelDao;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Shared opening for most tests: main menu, then the category list, then the first Animals
     * level.
     */
    private static AppHost startAnimals() {
        AppHost app = AppHost.start();
        app.tap("btnStartGame");
        app.tap("Animals");
        return app;
    }

    /**
     * Gives the drawable resource a view's background was inflated from, so a test can tell
     * btn_green, btn_red and btn_game apart.
     */
    private static int background(AppHost app, int id) {
        return shadowOf(app.activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Counts Level rows stored as finished, which is how tests see whether a level was marked done
     * or the marks were cleared.
     */
    private static long finishedLevels(AppHost app) {
        return app.activity.getDaoSession().getLevelDao().queryBuilder()
                .where(LevelDao.Properties.Finished.eq(true)).count();
    }

    @Test
    public void categoryListNamesEachCategoryInTheAppLanguageOrInEnglish() {
        // LANGUAGE 4 is what choosing Español stores, so Animals shows as Animales while Colors
        // keeps its English name.
        PreferenceStore.save(RuntimeEnvironment.getApplication(), "LANGUAGE", 3, 4);
        AppHost app = AppHost.start();
        app.tap("btnStartGame");
        assertEquals("CATEGORY", app.activity.navigationStack.currentScreen);
        assertTrue(app.screen().contains("categoryBtn: Animales\n  categoryBtn: Colors\n"));
    }

    @Test
    public void levelWithNoQuestionsInTheAppLanguageLeadsBackToTheCategories() {
        PreferenceStore.save(RuntimeEnvironment.getApplication(), "LANGUAGE", 3, 4);
        AppHost app = AppHost.start();
        // Deleting question 8 is what leaves the Colors level with no question in this language,
        // so the tap below falls back to the category list.
        app.activity.getDaoSession().getQuestionDao().deleteByKey(8L);
        app.tap("btnStartGame");
        app.tap("Colors");
        assertEquals("CATEGORY", app.activity.navigationStack.currentScreen);
        app.tap("Animales");
        assertEquals("1 / 2", app.text(R.id.positionText));
    }

    @Test
    public void gameShowsQuestionOptionsPositionScoreAndCountdown() {
        AppHost app = startAnimals();
        assertEquals("Which animal says woof?", app.text(R.id.questionText));
        assertEquals("Cat Dog Cow Duck", app.text(R.id.btnAnswer1) + " " + app.text(R.id.btnAnswer2) + " "
                + app.text(R.id.btnAnswer3) + " " + app.text(R.id.btnAnswer4));
        assertEquals("1 / 2", app.text(R.id.positionText));
        assertEquals("Points: 0", app.text(R.id.scoreText));
        String time = app.text(R.id.timerText);
        // The timer text must change within one second, showing the countdown runs from the moment
        // the level opens.
        app.waitSeconds(1);
        assertNotEquals(time, app.text(R.id.timerText));
        assertTrue(app.sounds.contains("sound/ticking.ogg"));
    }

    @Test
    public void rightAnswerTurnsGreenScoresHundredAndShowsTheNextQuestion() {
        AppHost app = startAnimals();
        app.tap("Dog");
        assertEquals(R.drawable.btn_green, background(app, R.id.btnAnswer2));
        app.waitSeconds(2);
        assertEquals(1, app.activity.correctAnswerCount);
        assertEquals("Points: 100", app.text(R.id.scoreText));
        assertEquals("2 / 2", app.text(R.id.positionText));
        assertEquals("Which animal says moo?", app.text(R.id.questionText));
        assertEquals(R.drawable.btn_game, background(app, R.id.btnAnswer2));
        assertTrue(app.sounds.contains("sound/correct_answer_1.ogg"));
    }

    @Test
    public void wrongAnswerTurnsRedShowsTheRightOneAndTakesFifty() {
        AppHost app = startAnimals();
        // Cat is wrong, so it turns red and the right option, Dog on button 2, turns green.
        app.tap("Cat");
        assertEquals(R.drawable.btn_red, background(app, R.id.btnAnswer1));
        assertEquals(R.drawable.btn_green, background(app, R.id.btnAnswer2));
        // This second tap comes while the answer is shown; the counts staying at one wrong and -50
        // points show it is not scored.
        app.tap("Cow");
        app.waitSeconds(2);
        assertEquals(1, app.activity.wrongAnswerCount);
        assertEquals("Points: -50", app.text(R.id.scoreText));
        assertTrue(app.sounds.contains("sound/wrong_answer_1.ogg"));
    }

    @Test
    public void timeOutCountsAPassAndMovesOn() {
        AppHost app = startAnimals();
        // Eleven seconds outruns the countdown, so the question counts as passed and costs 50,
        // like a wrong answer.
        app.waitSeconds(11);
        assertEquals(1, app.activity.passAnswerCount);
        assertEquals("Points: -50", app.text(R.id.scoreText));
        assertEquals("2 / 2", app.text(R.id.positionText));
    }

    @Test
    public void finishedLevelShowsTheScoreTableAndNewTestStartsTheNextLevel() {
        AppHost app = startAnimals();
        app.tap("Dog");
        app.waitSeconds(2);
        // Dog gives +100 and Duck, being wrong, gives -50, so the table shows 1 right, 1 wrong and
        // 100 - 50 = 50.
        app.tap("Duck");
        app.waitSeconds(2);
        assertEquals("Level finished", app.text(R.id.popupTitle));
        assertEquals("1", app.text(R.id.correctAnswerText));
        assertEquals("1", app.text(R.id.wrongAnswerText));
        assertEquals("Score: 50", app.text(R.id.testPointText));
        assertEquals(1, finishedLevels(app));
        app.tap("New test");
        assertEquals("Which animal says quack?", app.text(R.id.questionText));
        assertEquals("1 / 1", app.text(R.id.positionText));
        assertEquals("Points: 0", app.text(R.id.scoreText));
        assertFalse(app.screen().contains("popupTitle"));
    }

    @Test
    public void finishedCategoryMakesEveryLevelUnfinishedAgain() {
        AppHost app = AppHost.start();
        app.tap("btnStartGame");
        app.tap("Colors");
        app.tap("Blue");
        app.waitSeconds(2);
        assertEquals("Level finished", app.text(R.id.popupTitle));
        // Finishing Colors completes the category, so the finished marks are cleared and the count
        // reads 0 instead of 1.
        assertEquals(0, finishedLevels(app));
        app.tap("Categories");
        assertEquals("CATEGORY", app.activity.navigationStack.currentScreen);
    }

    @Test
    public void withOneCategoryTheGameOpensAtOnceAndTheTableLeadsToTheMenu() {
        AppHost app = AppHost.start();
        // With category 1 deleted only one category is left, so Start Game skips the list and
        // opens its level directly.
        app.activity.getDaoSession().getCategoryDao().deleteByKey(1L);
        app.tap("btnStartGame");
        assertEquals("What color is the sky?", app.text(R.id.questionText));
        app.tap("Blue");
        app.waitSeconds(2);
        app.tap("Menu");
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
    }

    @Test
    public void leavingAndReopeningTheCategoryResumesTheSavedQuestionAndScore() {
        AppHost app = startAnimals();
        app.tap("Dog");
        app.waitSeconds(2);
        // Going back after one answer keeps the position and score; reopening Animals resumes at
        // question 2 with 100 points.
        app.back();
        app.tap("Animals");
        assertEquals("2 / 2", app.text(R.id.positionText));
        assertEquals("Points: 100", app.text(R.id.scoreText));
        assertEquals(1, app.activity.correctAnswerCount);
    }

    @Test
    public void pauseStopsTheCountdownAndResumeRestartsIt() {
        AppHost app = startAnimals();
        app.waitSeconds(5);
        app.controller.pause();
        String paused = app.text(R.id.timerText);
        // Ten idle seconds on top of the five already run would pass the eleven-second timeout, so
        // an unchanged timer and no pass prove the pause held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(paused, app.text(R.id.timerText));
        assertEquals(0, app.activity.passAnswerCount);
        app.controller.resume();
        app.waitSeconds(1);
        // The exact text pins the reading after six running seconds, five before the pause and one
        // after resuming.
        assertEquals("Time: 901", app.text(R.id.timerText));
    }
}
