/*
 * Bridges Android's CountDownTimer to a TickerTimer: ticks pass through ticker.tick, which adds
 * the tick sound, while the finish goes straight to finishListener, which must be set first.
 */
package timer;

import android.os.CountDownTimer;

/**
 * Hands each tick and the finish to the ticker's listeners.
 */
public class TickerCountDownTimer extends CountDownTimer {

    public final TickerTimer ticker;

    public TickerCountDownTimer(TickerTimer ticker, long duration, long interval) {
        super(duration, interval);
        this.ticker = ticker;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ticker.tick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        ticker.finishListener.onFinish();
    }
}
