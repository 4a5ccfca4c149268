/*
 * Base for a context element that is itself a context with one entry, identified by key. fold
 * applies the operation once to this element. get, minusKey and plus pass the work to shared
 * routines in Helpers.
 */
package app.coroutine.context;

import app.functions.Combiner;
import util.Helpers;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Helpers.minusElementKey(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Combiner operation) {
        // With a single element, folding is one call: operation applied to initial and this.
        return operation.apply2(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return Helpers.plusContext(this, coroutineContext);
    }

    @Override
    public Element get(Key key) {
        return Helpers.getElementByKey(this, key);
    }
}
