/*
 * Tests two helpers for color state lists: replacing a null list and spotting a state set that is
 * both enabled and interacting.
 */
package support.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorStateCompatTest {

    private static final int ENABLED = android.R.attr.state_enabled;

    @Test
    public void fixDefaultColorNeverGivesNull() {
        // Null becomes a list whose default is transparent, while a real list comes back as the
        // same instance.
        assertEquals(Color.TRANSPARENT, ColorStateCompat.fixDefaultColor(null).getDefaultColor());
        ColorStateList colors = ColorStateList.valueOf(Color.RED);
        assertSame(colors, ColorStateCompat.fixDefaultColor(colors));
    }

    @Test
    public void enabledInteractiveStateNeedsEnabledAndOneInteraction() {
        // Enabled must come with focused, pressed or hovered, in any order; checked is no
        // interaction, and pressed alone or an empty set lacks enabled.
        assertTrue(ColorStateCompat.hasEnabledInteractiveState(new int[]{android.R.attr.state_focused, ENABLED}));
        assertTrue(ColorStateCompat.hasEnabledInteractiveState(new int[]{ENABLED, android.R.attr.state_pressed}));
        assertTrue(ColorStateCompat.hasEnabledInteractiveState(new int[]{ENABLED, android.R.attr.state_hovered}));
        assertFalse(ColorStateCompat.hasEnabledInteractiveState(new int[]{ENABLED, android.R.attr.state_checked}));
        assertFalse(ColorStateCompat.hasEnabledInteractiveState(new int[]{android.R.attr.state_pressed}));
        assertFalse(ColorStateCompat.hasEnabledInteractiveState(new int[0]));
    }
}
