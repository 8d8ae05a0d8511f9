package views;

import android.app.Activity;
import android.widget.TextView;

public final class ViewUtils {

    public static TextView findTextView(Activity activity, int id) {
        // Returns null when the id is not found, and throws ClassCastException when it is not a
        // TextView.
        return (TextView) activity.findViewById(id);
    }

    /**
     * Returns the TextView, so the caller can go on with it.
     */
    public static TextView setText(Activity activity, int id, String text) {
        TextView view = findTextView(activity, id);
        // When the id is not found, this throws NullPointerException.
        view.setText(text);
        return view;
    }
}
