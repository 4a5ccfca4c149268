package app.persistence;

import java.util.Collections;

/** Stand-in for the Realtime Database's default query parameters, the key of a default query. */
public final class QueryKeys {
    public static final Object DEFAULT_KEY = Collections.emptyMap();

    private QueryKeys() {
    }
}
