/*
 * A keyed set of elements that can be looked up, reduced by key, joined with another context and
 * folded over.
 */
package app.coroutine.context;

import app.functions.Combiner;

public interface CoroutineContext {
    CoroutineContext minusKey(Key key);

    Object fold(Object initial, Combiner operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);
}
