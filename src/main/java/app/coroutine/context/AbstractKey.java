package app.coroutine.context;

import app.functions.Transform;
import util.Helpers;

public abstract class AbstractKey implements Key {
    public final Transform keyFactory;
    public final Key topmostKey;

    public AbstractKey(Key key, Transform keyFactory) {
        Helpers.checkNotNullParameter(key, "baseKey");
        this.keyFactory = keyFactory;
        // Keys built on another AbstractKey share its topmost key, so chains never nest deeper.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }
}
