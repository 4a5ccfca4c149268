/*
 * A callback for a suspended computation that exposes its context and is resumed with a result
 * object.
 */
package app.coroutine.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
