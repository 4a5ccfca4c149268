package json;

import com.google.gson.Gson;

/**
 * Stand-in name: Gson, with fromJson taking the class first as the app calls it.
 */
public final class GsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(Class type, String json) {
        return gson.fromJson(json, type);
    }
}
