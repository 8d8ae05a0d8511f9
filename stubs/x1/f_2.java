package x1;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): an ad request, with the extras
 * handed to each mediation adapter.
 */
public class f_2 {

    public final Map<Class<?>, Bundle> extras;

    public f_2(a_2 builder) {
        extras = new HashMap<>(builder.extras);
    }

    public static class a_2 {

        final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a_2 a(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }
    }
}
