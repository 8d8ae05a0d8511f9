package callbacks;

/**
 * Implemented by the activity that reacts to BaseScreenActivity.onBackPressedState.
 */
public interface BackPressedCallback {

    /**
     * Called with the value the back-pressed state is set to.
     */
    void onBackPressed(boolean pressed);
}
