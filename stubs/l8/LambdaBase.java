package l8;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in name: Kotlin's Lambda, the base of a compiled lambda of some arity.
 */
public abstract class LambdaBase extends Lambda<Object> {

    protected LambdaBase(int arity) {
        super(arity);
    }
}
