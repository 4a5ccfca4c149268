/*
 * A context with no elements, shared as the single INSTANCE.
 */
package app.coroutine.context;

import java.io.Serializable;

import app.functions.Combiner;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // There is nothing to remove, so the context returns itself.
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        // With no elements the operation is never called, and initial comes back unchanged.
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding anything to an empty context yields that other context, so this context is the
        // identity for plus.
        return coroutineContext;
    }

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // There are no elements, so every key returns null.
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
