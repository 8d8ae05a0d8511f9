/*
 * Robolectric tests of CollectionArrays. toArray copies what a collection's iterator yields
 * instead of trusting size(). The two-argument form reuses a target that is large enough, writing
 * null after the last element, and otherwise makes a new array of the target's component type.
 * hasAllFlags checks bit masks, the constructor configures a SwipeDismissBehavior, and
 * INSTANCE.zza turns a binder into the ads service interface.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.internal.ads.zzbys;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CollectionArraysTest {

    /** A collection whose size() says one thing and whose iterator yields another. */
    private static AbstractCollection<Object> misreported(int size, Object... items) {
        // items is captured, so each call to iterator starts again from the first element,
        // whatever size reports.
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void toArrayCopiesWhatTheIteratorYields() {
        assertSame(CollectionArrays.EMPTY, CollectionArrays.toArray(Collections.emptyList()));
        // size() claims 2 but the iterator yields nothing, and the shared EMPTY array still comes
        // back, so emptiness is judged by iterating.
        assertSame(CollectionArrays.EMPTY, CollectionArrays.toArray(misreported(2)));
        assertArrayEquals(new Object[]{"a", "b"}, CollectionArrays.toArray(Arrays.asList("a", "b")));
        // size() of 3 overstates a single element; the result is trimmed to length 1.
        assertArrayEquals(new Object[]{"a"}, CollectionArrays.toArray(misreported(3, "a")));
        // size() of 2 understates four elements; the result grows to hold all four.
        assertArrayEquals(new Object[]{"a", "b", "c", "d"}, CollectionArrays.toArray(misreported(2, "a", "b", "c", "d")));
    }

    @Test
    public void toArrayIntoFillsALargeEnoughArrayAndMakesANewOneOtherwise() {
        String[] larger = {"x", "x", "x"};
        // One element goes into a three-slot array: the same array comes back, slot 1 becomes null
        // and slot 2 keeps "x".
        assertSame(larger, CollectionArrays.toArray(Arrays.asList("a"), larger));
        assertArrayEquals(new String[]{"a", null, "x"}, larger);
        String[] equal = new String[2];
        assertSame(equal, CollectionArrays.toArray(Arrays.asList("a", "b"), equal));
        assertArrayEquals(new String[]{"a", "b"}, equal);
        String[] smaller = new String[1];
        // A one-slot target cannot hold two elements, so a new array is made with String taken
        // from the target as its component type.
        Object[] grown = CollectionArrays.toArray(Arrays.asList("a", "b"), smaller);
        assertNotSame(smaller, grown);
        assertEquals(String.class, grown.getClass().getComponentType());
        assertArrayEquals(new String[]{"a", "b"}, grown);
        String[] empty = {"x"};
        // An empty collection still writes the null marker into slot 0 of a non-empty target.
        assertSame(empty, CollectionArrays.toArray(Collections.emptyList(), empty));
        assertNull(empty[0]);
        // With a misreported size, the result follows the iterator: three elements despite a
        // claimed one, and one despite a claimed three.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionArrays.toArray(misreported(1, "a", "b", "c"), new String[1]));
        assertArrayEquals(new Object[]{"a"}, CollectionArrays.toArray(misreported(3, "a"), new String[0]));
    }

    @Test
    public void hasAllFlagsNeedsEveryBit() {
        // 6 is binary 110 and 4 is 100, so all of 4's bits are present; a zero mask passes; 4
        // lacks 6's bit 010.
        assertTrue(CollectionArrays.hasAllFlags(6, 4));
        assertTrue(CollectionArrays.hasAllFlags(5, 0));
        assertFalse(CollectionArrays.hasAllFlags(4, 6));
    }

    @Test
    public void swipeBehaviourGetsItsAlphaDistancesAndDirection() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // The constructor is run only for its effect on the behaviour, whose fields are then read
        // by reflection: alpha from 0.1 to 0.6 of the swipe distance, and direction 0,
        // SWIPE_DIRECTION_START_TO_END in the Material library.
        new CollectionArrays(behavior);
        assertEquals(0.1f, (float) ReflectionHelpers.getField(behavior, "alphaStartSwipeDistance"), 0f);
        assertEquals(0.6f, (float) ReflectionHelpers.getField(behavior, "alphaEndSwipeDistance"), 0f);
        assertEquals(0, (int) ReflectionHelpers.getField(behavior, "swipeDirection"));
    }

    @Test
    public void zzaHandsTheBinderToTheAdsService() {
        // The service is attached to the binder under zzbys.DESCRIPTOR, and zza must hand back
        // that same local object rather than a wrapper; a null binder gives null.
        Binder binder = new Binder();
        IInterface service = () -> binder;
        binder.attachInterface(service, zzbys.DESCRIPTOR);
        assertSame(service, CollectionArrays.INSTANCE.zza(binder));
        assertNull(CollectionArrays.INSTANCE.zza(null));
    }
}
