package sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the realtime database's local store. The stand-in database has no server: its
 * whole tree lives here, in the app's own preferences, so it survives a restart. cache runs the
 * store's reads and writes one at a time.
 */
public final class SyncStore {
    public final SyncCache cache = new SyncCache(this);
    private final SharedPreferences preferences;

    public SyncStore(Context context) {
        preferences = context.getSharedPreferences("realtime_database", Context.MODE_PRIVATE);
    }

    private JSONObject root() throws JSONException {
        return new JSONObject(preferences.getString("root", "{}"));
    }

    /** The value at a path: maps for nodes with children, else the value, or null. */
    public synchronized Object read(SyncKey path) {
        try {
            Object node = root();
            for (String segment : path.asList()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
            return toValue(node);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Sets the value at a path; null removes it. */
    public synchronized void write(SyncKey path, Object value) {
        try {
            JSONObject root = root();
            JSONObject node = root;
            List<String> segments = path.asList();
            for (int index = 0; index + 1 < segments.size(); index++) {
                JSONObject child = node.optJSONObject(segments.get(index));
                if (child == null) {
                    child = new JSONObject();
                    node.put(segments.get(index), child);
                }
                node = child;
            }
            String last = segments.get(segments.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, JSONObject.wrap(value));
            }
            preferences.edit().putString("root", root.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object toValue(Object node) throws JSONException {
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        if (node instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int index = 0; index < ((JSONArray) node).length(); index++) {
                list.add(toValue(((JSONArray) node).get(index)));
            }
            return list;
        }
        return node;
    }
}
