/*
 * Copies collections into arrays by iterating them, trusting the iterator rather than size() for
 * the final length. This class also adapts a value to IBinder for zzbys.zzb through zza. Its
 * secondary constructor configures a SwipeDismissBehavior. The companion holds a shared instance,
 * a shared empty array, a three-slot flag array and a bitmask test.
 */
package collections

import android.os.IBinder
import com.google.android.gms.internal.ads.zzbys
import com.google.android.gms.internal.ads.zzcgp
import com.google.android.material.behavior.SwipeDismissBehavior

class CollectionArrays public constructor() : zzcgp {
  /**
   * The fade starts after 10% of the swipe distance and ends at 60%. Only start-to-end swipes are
   * accepted.
   */
  public constructor(behavior: SwipeDismissBehavior<*>) : this() {
    behavior.setStartAlphaSwipeDistance(0.1f)
    behavior.setEndAlphaSwipeDistance(0.6f)
    behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
  }

  public override fun zza(value: Any?): Any? {
    // A null value passes through the cast, but any non-null value that is not an IBinder throws
    // ClassCastException.
    return zzbys.zzb(value as IBinder?)
  }

	companion object {
		@JvmField
		public val INSTANCE: CollectionArrays = CollectionArrays()
		public const val NO_FLAGS: Int = 0
		@JvmField
		public val EMPTY: Array<Any?> = emptyArray()
		@JvmField
		public var flags: BooleanArray = BooleanArray(3)

		// Copies the collection into a new array; grows by half when the iterator yields more than size() reported.
		@JvmStatic
		public fun toArray(collection: Collection<*>): Array<Any?> {
			// The size only sizes the first array; the number of elements yielded decides the
			// result's length.
			val size: Int = collection.size
			if (size != 0) {
				val iterator: Iterator<Any?> = collection.iterator()
				if (iterator.hasNext()) {
					var result: Array<Any?> = arrayOfNulls<Any?>(size)
					var i: Int = 0
					while (true) {
						result[i++] = iterator.next()
						if (i >= result.size) {
							if (!iterator.hasNext()) {
								return result
							}
							// The array grows by about half, for example i = 4 gives (13) >>> 1 =
							// 6.
							var newSize: Int = i.times(3).plus(1).ushr(1)
							// If the growth did not exceed i, the fixed cap is used, and an error
							// is thrown once i has reached it.
							if (newSize <= i) {
								if (i >= 2147483645) {
									throw OutOfMemoryError()
								}
								newSize = 2147483645
							}
							result = result.copyOf(newSize)
						} else if (!iterator.hasNext()) {
							// If the iterator stopped early, the array is trimmed to what was
							// read, for example size 5 with 3 yielded gives length 3.
							return result.copyOf(i)
						}
					}
				}
			}
			// Empty input returns the same shared EMPTY instance each time.
			return EMPTY
		}

		// Fills the given array when it is large enough, null-terminating it after the last element.
		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		public fun <T> toArray(collection: Collection<*>, array: Array<T?>): Array<T?> {
			val size: Int = collection.size
			val result: Array<T?> = if (size == 0) {
				// When there are no elements, slot 0 is nulled to mark the end.
				if (array.isNotEmpty()) array[0] = null
				array
			} else {
				val iterator: Iterator<Any?> = collection.iterator()
				if (!iterator.hasNext()) {
					if (array.isNotEmpty()) array[0] = null
					array
				} else {
					// If the caller's array is too small, a new one of the same component type is
					// made by reflection.
					var result: Array<T?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType as Class<*>, size) as Array<T?>
					var i: Int = 0
					while (true) {
						result[i++] = iterator.next() as T?
						if (i >= result.size) {
							if (!iterator.hasNext()) {
								break
							}
							var newSize: Int = i.times(3).plus(1).ushr(1)
							if (newSize <= i) {
								if (i >= 2147483645) {
									throw OutOfMemoryError()
								}
								newSize = 2147483645
							}
							result = result.copyOf(newSize)
						} else if (!iterator.hasNext()) {
							// If the caller's array had room to spare, the slot after the last
							// element is nulled, for example 3 elements in a length-5 array set
							// array[3] = null.
							if (result === array) {
								array[i] = null
								return array
							}
							return result.copyOf(i)
						}
					}
					// This is reached only after break, so the result is exactly full; it may be
					// the caller's own array if its length matched.
					result
				}
			}
			return result
		}

		@JvmStatic
		public fun hasAllFlags(value: Int, flag: Int): Boolean {
			// This is true only when every bit of flag is set in value, so flag 0 always gives
			// true.
			return (value and flag) == flag
		}
	}
}
