package l8;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for Kotlin's Lambda under its shrunk name.
 */
public abstract class g_2 extends Lambda<Object> {

    protected g_2(int arity) {
        super(arity);
    }
}
