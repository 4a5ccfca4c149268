package app.provider;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so the unsynchronized first read sees a fully published value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider provider;

    public DoubleCheck(Provider delegate) {
        this.provider = delegate;
    }

    public static Provider of(Provider delegate) {
        // An existing DoubleCheck is returned as is, instead of being wrapped a second time.
        if ((Object) delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    // Double-checked locking: the delegate is queried at most once.
    @Override
    public final Object get() {
        Object c = instance;
        Object object = UNINITIALIZED;
        if (c == object) {
            synchronized (this) {
                c = instance;
                if (c == object) {
                    c = provider.get();

                    Object instance = this.instance;
                    // A recursive get inside provider.get may already have stored a value; it must
                    // be the same object.
                    boolean objectChanged = instance != UNINITIALIZED;

                    if (objectChanged && instance != c) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + instance + " & " + c + ". This is likely due "
                                + "to a circular dependency.");
                    }
                    this.instance = c;

                    // The delegate is dropped once the value is cached; later calls never read it.
                    provider = null;
                }
            }
        }
        return c;
    }
}
