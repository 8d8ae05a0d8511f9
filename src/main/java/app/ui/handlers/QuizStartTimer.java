/*
 * When the countdown ends, shows "0" on the timer label. Unless an answer is already being
 * handled, it claims answerInProgress under the activity's lock, sets answerState to 3 and runs an
 * AnswerCheckTask that navigates once it finishes.
 */
package app.ui.handlers;

import timer.TimerBase;

import quiz.ui.MainActivity;

/**
 * Timer that starts the answer check when the time runs out
 **/
public class QuizStartTimer extends TimerBase {
    public final MainActivity activity;

    public QuizStartTimer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        MainActivity main = this.activity;
        main.updateTimerText("0");
        boolean proceed = false;
        synchronized (this.activity) {
            if (!this.activity.answerInProgress) {
                proceed = true;
            }
        }
        if (proceed) {
            synchronized (this.activity) {
                this.activity.answerInProgress = true;
            }
            // answerState is set before the task starts because doInBackground reads it to score
            // the round.
            this.activity.answerState = 3;
            AnswerCheckTask task = new AnswerCheckTask(this.activity, true);
            task.execute((Void) null);
        }
    }
}
