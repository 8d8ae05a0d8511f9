package lifecycle;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Called by BaseQuizActivity.onPause; the state is persisted for the paused activity.
 */
public abstract class PauseCallback {

    public void onActivityPaused(Activity activity) {
        // The cast throws unless the paused activity is an AppCompatActivity.
        persistState((AppCompatActivity) activity);
    }

    public abstract void persistState(AppCompatActivity activity);
}
