/*
 * Static helpers for color state lists and state sets. The first turns a null list into a
 * transparent one, and the second checks a state set for enabled plus an interactive state.
 */
package support.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class ColorStateCompat {

    /**
     * True on API 21 and above.
     */
    public static final boolean isSdkAtLeast21 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /**
     * The state set used to read the enabled-and-pressed color.
     */
    public static final int[] enabledPressedStates = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList fixDefaultColor(ColorStateList colors) {
        if (colors != null) {
            // On API 22 to 27 the enabled+pressed color is read for a transparent default,
            // but the list itself is returned unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(colors.getDefaultColor()) == 0) {
                Color.alpha(colors.getColorForState(enabledPressedStates, 0));
            }
        } else {
            // always return a non-null CSL
            colors = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        return colors;
    }

    /**
     * Example: {enabled, pressed} gives true, while {pressed} or {enabled} alone gives false; a
     * null array throws NullPointerException in the loop.
     */
    public static boolean hasEnabledInteractiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteractive = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasInteractive = true;
            }
        }
        // The order of states does not matter, and duplicates have no effect.
        return hasEnabled && hasInteractive;
    }

}
