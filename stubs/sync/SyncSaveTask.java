package sync;

import java.util.concurrent.Callable;

import loaders.StoreKey;

/**
 * Stand-in: marks a query as being listened to; the stand-in store keeps every node, so there
 * is nothing to mark.
 */
public final class SyncSaveTask implements Callable<Object> {

    public SyncSaveTask(SyncStore store, StoreKey key, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
