/*
 * Scores one answer off the UI thread and then moves the game on. doInBackground asks
 * AnswerEvaluator for the outcome of activity.answerState, bumps the matching counter, plays an
 * effect sound when the playEffectSound preference (default true) allows it, changes
 * activity.score and waits 1.2 s. onPostExecute then refreshes the score label and, when
 * showResult is set and the GAME screen is current, either closes the level or advances
 * gamePosition, saves state and starts the next round. All of this works on the shared
 * MainActivity fields, so answerState must be set before the task is executed.
 */
package app.ui.handlers;

import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miniklerogreniyor.aprenderingles.R;

import localization.TextResolver;

import widgets.PositionTracker;
import screen.Popup;

import greendao.Category;
import greendao.Level;

import prefs.PreferenceStore;

import languages.StringKeys;

import views.ViewUtils;

import res.ViewIds;

import quiz.ui.MainActivity;

import answers.AnswerEvaluator;

/**
 * Async task that evaluates a selected answer and updates the score
 **/
public class AnswerCheckTask extends AsyncTask<Void, Void, Void> {
    public final MainActivity activity;
    /**
     * When false, onPostExecute only refreshes the score label and does no navigation;
     * QuizStartTimer passes true.
     */
    public final boolean showResult;

    public AnswerCheckTask(MainActivity activity, boolean showResult) {
        this.activity = activity;
        this.showResult = showResult;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Outcome 0 counts as correct, 1 as wrong and 2 as pass; any other value changes no
        // counter and plays no sound. Wrong and pass play the same sound file.
        switch (AnswerEvaluator.evaluate(this.activity.answerState)) {
            case 0:
                MainActivity activity = this.activity;
                activity.correctAnswerCount++;
                if (PreferenceStore.getBoolean(activity.appContext, "playEffectSound", true)) {
                    PreferenceStore.playSound(this.activity.appContext, "sound/correct_answer_1.ogg");
                    break;
                }
                break;
            case 1:
                MainActivity activity2 = this.activity;
                activity2.wrongAnswerCount++;
                if (PreferenceStore.getBoolean(activity2.appContext, "playEffectSound", true)) {
                    PreferenceStore.playSound(this.activity.appContext, "sound/wrong_answer_1.ogg");
                    break;
                }
                break;
            case 2:
                MainActivity activity3 = this.activity;
                activity3.passAnswerCount++;
                if (PreferenceStore.getBoolean(activity3.appContext, "playEffectSound", true)) {
                    PreferenceStore.playSound(this.activity.appContext, "sound/wrong_answer_1.ogg");
                    break;
                }
                break;
        }
        // evaluate is called again on the same answerState to pick the score change: +100 for
        // outcome 0 and −50 for 1 or 2, e.g. 300 becomes 250 after a wrong answer. Other outcomes
        // leave the score as it is, and nothing here keeps it from going below zero.
        switch (AnswerEvaluator.evaluate(this.activity.answerState)) {
            case 0:
                this.activity.score += 100;
                break;
            case 1:
                this.activity.score -= 50;
                break;
            case 2:
                this.activity.score -= 50;
                break;
        }
        // Holds the task for 1200 ms before onPostExecute runs on the UI thread; an interrupt only
        // ends the wait early and still returns null.
        try {
            Thread.sleep(1200L);
            return null;
        } catch (InterruptedException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Void result) {
        MainActivity activity = this.activity;
        // The score label is refreshed on every run, even when showResult is false or another
        // screen is current.
        activity.updateScoreText();
        if (this.showResult) {
            String str = this.activity.navigationStack.currentScreen;
            // Navigation happens only while navigationStack reports the game screen; a null screen
            // name counts as not in the game.
            boolean equals = str != null && str.equals("GAME");
            if (equals) {
                int levelIdx = this.activity.gamePosition.getPosition();
                PositionTracker pos = this.activity.gamePosition;
                // The last question is reached when the position is at least count − 1, e.g.
                // position 9 with count 10; an earlier position takes the else branch and
                // advances.
                if (levelIdx >= pos.count - 1) {
                    this.activity.level.setFinished(true);
                    // The level is written as finished through the DAO before the saved state is
                    // cleared and findUnfinishedLevel is queried.
                    this.activity.getDaoSession().getLevelDao().update(this.activity.level);
                    MainActivity activity2 = this.activity;
                    long cid = activity2.category.getId();
                    activity2.clearSavedState(cid);
                    Level next = activity2.findUnfinishedLevel(cid);
                    // With no unfinished level left, the activity's onLevelFinished takes over;
                    // otherwise a score-table popup is built over the game screen.
                    if (next == null) {
                        activity2.onLevelFinished(cid);
                    } else {
                        MainActivity screenActivity = activity2.activity;
                        Popup popup = new Popup(screenActivity, (ViewGroup) screenActivity.findViewById(R.id.screenGame));
                        popup.title = TextResolver.resolve(StringKeys.levelFinished);
                        popup.message = TextResolver.resolve(StringKeys.testCompleted);
                        popup.setLayout(R.layout.score_table);
                        ViewUtils.setText(activity2.activity, R.id.correctAnswerLabel, TextResolver.resolve(StringKeys.correct));
                        ViewUtils.setText(activity2.activity, R.id.wrongAnswerLabel, TextResolver.resolve(StringKeys.wrong));
                        ViewUtils.setText(activity2.activity, R.id.passAnswerLabel, TextResolver.resolve(StringKeys.pass));
                        ViewUtils.setText(activity2.activity, R.id.correctAnswerText, String.valueOf(activity2.correctAnswerCount));
                        ViewUtils.setText(activity2.activity, R.id.wrongAnswerText, String.valueOf(activity2.wrongAnswerCount));
                        ViewUtils.setText(activity2.activity, R.id.passAnswerText, String.valueOf(activity2.passAnswerCount));
                        String fmt = "%s: %s";
                        StringKeys key = StringKeys.testScore;
                        String template = TextResolver.resolve(key);
                        // Joins the resolved testScore text and the score as "label: score", e.g.
                        // a label L and a score of 450 give "L: 450".
                        ViewUtils.setText(activity2.activity, R.id.testPointText, String.format(fmt, template, activity2.score));
                        String newTestText = TextResolver.resolve(StringKeys.testNew);
                        CategorySelectListener newTestListener = new CategorySelectListener(activity2, popup, 0);
                        // The first popup button starts a new test
                        if (popup.contentView != null) {
                            TextView firstButton = (TextView) screenActivity.findViewById(ViewIds.btnPopupFirst);
                            firstButton.setText(newTestText);
                            firstButton.setOnClickListener(newTestListener);
                        }
                        // The second button leads to the category list when there are several
                        // categories, or to the main menu when there is only one.
                        if (!activity2.isSingleCategory()) {
                            popup.addButton(TextResolver.resolve(StringKeys.gotoCategories), new SelectOptionAndExitListener(activity2, popup));
                        } else {
                            popup.addButton(TextResolver.resolve(StringKeys.gotoMenu), new SelectOptionAndHomeListener(activity2, popup));
                        }
                        popup.show();
                        // levelFinished is set only in the popup branch, after show.
                        activity2.levelFinished = true;
                    }
                    // Both calls reset the score of the same activity in either branch. The popup
                    // has already copied the counters and score into its text by this point.
                    activity2.resetScore();
                    this.activity.resetScore();
                } else {
                    PositionTracker pos2 = this.activity.gamePosition;
                    // The next index falls back to 0 once it reaches count, e.g. position 3 with
                    // count 10 gives 4.
                    int nextIdx = pos2.getPosition() + 1;
                    int total = pos2.count;
                    int nextVal = 0;
                    if (nextIdx < total) {
                        nextVal = nextIdx;
                    }
                    pos2.setPosition(nextVal);
                    MainActivity activity3 = this.activity;
                    MainActivity main = activity3;
                    Category cat = activity3.category;
                    Level lvl = main.level;
                    int score = main.score;
                    int correct = main.correctAnswerCount;
                    int wrong = main.wrongAnswerCount;
                    int pass = main.passAnswerCount;
                    int idx = activity3.gamePosition.getPosition();
                    // Stores the category, level, score, the three counters and the new position
                    // before the next round is started.
                    main.saveGameState(cat, lvl, score, correct, wrong, pass, idx);
                    this.activity.startGameRound();
                }
            }
        }
    }
}
