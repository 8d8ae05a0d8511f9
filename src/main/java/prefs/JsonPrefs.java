package prefs;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object kept as a string in a named preferences file.
 */
public final class JsonPrefs {

    public static String storageKey(String key) {
        // The key "levels", for example, is stored as "json_levels".
        return "json_" + key;
    }

    /**
     * Gives an empty object when nothing is stored under the key.
     */
    public static JSONObject readJson(Context context, String name, String key) throws JSONException {
        // Stored text that is not a JSON object throws JSONException.
        return new JSONObject(context.getSharedPreferences(name, PreferenceStore.mode)
                .getString(storageKey(key), "{}"));
    }

    public static void writeJson(Context context, String name, String key, JSONObject json) {
        // apply updates the in-memory values at once and writes to disk later.
        context.getSharedPreferences(name, PreferenceStore.mode).edit()
                .putString(storageKey(key), json.toString()).apply();
    }
}
