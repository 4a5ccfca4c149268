/*
 * A key that can be derived from a base key and paired with a Transform stored in keyFactory.
 */
package app.coroutine.context;

import app.functions.Transform;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey implements Key {
    public final Transform keyFactory;
    public final Key topmostKey;

    public AbstractKey(Key key, Transform keyFactory) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.keyFactory = keyFactory;
        // Chains collapse to the first key that is not an AbstractKey, so a key built from a
        // derived key still records the original base.
        this.topmostKey = key instanceof AbstractKey ? ((AbstractKey) key).topmostKey : key;
    }
}
