package screens;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the screens shown, oldest first; currentScreen is the last one shown.
 */
public class NavigationStack {

    public final Activity activity;
    /**
     * Empty, with currentScreen null, until the first screen is shown.
     */
    public List<String> screens = new ArrayList<>();
    public String currentScreen;

    public NavigationStack(Activity activity) {
        this.activity = activity;
    }
}
