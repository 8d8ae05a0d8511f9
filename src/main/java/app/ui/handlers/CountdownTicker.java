/*
 * Turns each tick's remaining milliseconds into the timer label text as ms / 10 + 1 in integer
 * math, e.g. 2345 ms shows 235 and 5 ms shows 1.
 */
package app.ui.handlers;

import timer.TimerBase;

import quiz.ui.MainActivity;

/**
 * Timer that updates the remaining-time label on each tick
 **/
public class CountdownTicker extends TimerBase {
    public final MainActivity activity;

    public CountdownTicker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long displayValue = (millisUntilFinished / 10) + 1;
        MainActivity main = this.activity;
        String str = String.valueOf(displayValue);
        main.updateTimerText(str);
    }
}
