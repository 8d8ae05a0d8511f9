package widgets;

import android.content.Context;

import prefs.PreferenceStore;

/**
 * The position in the current question list, stored under its key; count is the list's size.
 */
public class PositionTracker {

    public final Context context;
    public final String key;
    public final int defaultPosition;
    /**
     * Unlike the position, count is kept only in memory.
     */
    public int count;

    public PositionTracker(Context context, String key, int defaultPosition) {
        this.context = context;
        this.key = key;
        this.defaultPosition = defaultPosition;
    }

    public int getPosition() {
        // Gives defaultPosition until a position is saved.
        return PreferenceStore.getInt(context, key, defaultPosition);
    }

    public void setPosition(int position) {
        // Type code 3 marks an int value.
        PreferenceStore.save(context, key, 3, position);
    }
}
