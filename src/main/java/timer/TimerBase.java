package timer;

/**
 * A listener of TickerTimer; subclasses override the call they need.
 */
public class TimerBase {

    /**
     * Does nothing by default, so a listener can handle only the finish.
     */
    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
