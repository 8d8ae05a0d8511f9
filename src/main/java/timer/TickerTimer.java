/*
 * Forwards a countdown's ticks to tickListener, adding an optional ticking sound;
 * TickerCountDownTimer drives it. lastSoundSecond holds the last whole second that played a sound,
 * and cancelTimer resets it so the next run can play again.
 */
package timer;

import android.content.Context;

import prefs.PreferenceStore;

/**
 * Holds the running countdown and its listeners. With a tick sound, the sound plays once a second
 * while at most soundSeconds remain.
 */
public class TickerTimer {

    public final Context context;
    public final String name;
    public final String tickSound;
    public final long soundSeconds;
    public TimerBase tickListener;
    public TimerBase finishListener;
    public int updateInterval = 1000;
    public TickerCountDownTimer countDownTimer;
    private long lastSoundSecond = -1;

    public TickerTimer(Context context, String name, String tickSound, long soundSeconds) {
        this.context = context;
        this.name = name;
        this.tickSound = tickSound;
        this.soundSeconds = soundSeconds;
    }

    public void tick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        // Sound plays at most once per whole second below soundSeconds: with soundSeconds 5, 4999
        // ms gives second 4 and plays, 4100 ms is also second 4 and stays silent, and 5200 ms
        // gives second 5 and never plays.
        if (tickSound != null && second != lastSoundSecond && second < soundSeconds) {
            lastSoundSecond = second;
            PreferenceStore.playSound(context, tickSound);
        }
        tickListener.onTick(millisUntilFinished);
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        lastSoundSecond = -1;
    }
}
