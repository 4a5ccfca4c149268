package app.persistence;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Realtime Database's QuerySpec (the database is not served): a path and its
 * query parameters. With no parameters it is the default query; without a limit it loads all
 * the data at its path.
 */
public final class QuerySpec {
    public final String path;
    public final Map<String, Object> params;

    public QuerySpec(String path, Map<String, Object> params) {
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
    }

    public boolean loadsAllData() {
        return !params.containsKey("limit");
    }

    public boolean isDefault() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && path.equals(((QuerySpec) other).path) && params.equals(((QuerySpec) other).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
