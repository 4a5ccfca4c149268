package app.coroutine.context;

/**
 * Stand-in name: Kotlin's CoroutineContext.Element, a context of one element with its key.
 */
public interface Element extends CoroutineContext {
    Key getKey();
}
