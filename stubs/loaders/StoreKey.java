package loaders;

import java.util.HashMap;

import sync.SyncKey;

/**
 * Stand-in name: the realtime database's QuerySpec: a path and its query parameters (none).
 */
public final class StoreKey {
    public final SyncKey path;
    public final Params params = new Params();

    public StoreKey(SyncKey path) {
        this.path = path;
    }

    /** The query parameters; a plain read has none. */
    public static final class Params {
        public HashMap toMap() {
            return new HashMap();
        }
    }
}
