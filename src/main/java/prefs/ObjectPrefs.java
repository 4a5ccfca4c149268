package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Keeps an object as Gson JSON in the app's preferences, under a key.
 */
public final class ObjectPrefs {

    private ObjectPrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("noti_guard_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The stored object, or null when nothing is stored under the key.
     */
    public static Object load(Context context, String key, TypeToken type) {
        String json = preferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type.getType());
    }

    public static void save(Context context, String key, Object value) {
        preferences(context).edit().putString(key, new Gson().toJson(value)).apply();
    }
}
