/*
 * Wraps a Provider so its value is computed once and then cached. of avoids wrapping a DoubleCheck
 * a second time. get uses double-checked locking on the volatile instance field. It compares
 * against the UNINITIALIZED marker instead of null, so a null result from the delegate still
 * counts as cached.
 */
package app.provider;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider provider;

    public DoubleCheck(Provider delegate) {
        this.provider = delegate;
    }

    public static Provider of(Provider delegate) {
        // Returning an existing DoubleCheck unchanged keeps one cache per provider instead of
        // nesting them.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    // Double-checked locking: the delegate is queried at most once.
    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // provider.get() may call back into this get on the same thread, because the
                    // lock is reentrant, and store a value first; this re-read catches that case.
                    Object currentInstance = this.instance;
                    boolean objectChanged = currentInstance != UNINITIALIZED;

                    // A nested call that stored the very same object is accepted; a different
                    // object is rejected.
                    if (objectChanged && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This is likely due "
                                + "to a circular dependency.");
                    }
                    this.instance = result;

                    // Once instance is set, it is no longer UNINITIALIZED, so the delegate is
                    // never read again and can be released.
                    provider = null;
                }
            }
        }
        return result;
    }
}
