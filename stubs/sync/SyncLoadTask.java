package sync;

import java.util.concurrent.Callable;

import loaders.StoreKey;

import values.ResolvedValue;

/**
 * Stand-in: reads a query's node from the store. The stand-in store is the whole database, so
 * it always knows the node, if only that it is empty.
 */
public final class SyncLoadTask implements Callable<Object> {
    private final SyncStore store;
    private final StoreKey key;

    public SyncLoadTask(SyncStore store, StoreKey key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call() {
        return new ResolvedValue(store.read(key.path));
    }
}
