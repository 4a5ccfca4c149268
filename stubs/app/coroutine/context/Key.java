package app.coroutine.context;

/**
 * Stand-in name: Kotlin's CoroutineContext.Key, the key of a context element.
 */
public interface Key {
}
