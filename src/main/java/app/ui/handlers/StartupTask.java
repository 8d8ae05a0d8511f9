package app.ui.handlers;

import quiz.ui.BaseQuizActivity;

/**
 * The activity's background start-up task. Kind 1 opens the database session off the UI thread,
 * then shows the main menu and asks for consent on the UI thread.
 */
public final class StartupTask implements Runnable {

    public final Object target;
    public final int kind;

    public StartupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 does nothing.
        if (kind == 1) {
            // Kind 1 needs the target to be a BaseQuizActivity, or the cast throws.
            BaseQuizActivity activity = (BaseQuizActivity) target;
            activity.getDaoSession();
            // Consent is requested only after the session call has returned.
            activity.runOnUiThread(new ConsentRequestRunnable(activity));
        }
    }
}
