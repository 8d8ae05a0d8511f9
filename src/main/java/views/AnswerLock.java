package views;

/**
 * Global lock against quick repeated answer taps.
 */
public final class AnswerLock {

    /**
     * Static, so the one flag is shared by every screen in the process.
     */
    public static boolean locked;

    public static synchronized void setLocked(boolean value) {
        locked = value;
    }
}
