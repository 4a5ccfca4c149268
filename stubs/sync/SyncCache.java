package sync;

import java.util.concurrent.Callable;

import loaders.StoreKey;

import values.ResolvedValue;
import values.ValueMeta;
import values.ValueRecord;

/**
 * Stand-in for the realtime database's persistence manager: get runs a call as one
 * transaction; load reads what the store holds for a query.
 */
public final class SyncCache {
    private final SyncStore store;

    SyncCache(SyncStore store) {
        this.store = store;
    }

    public synchronized Object get(Callable call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Loaded load(StoreKey key) {
        return new Loaded(new ValueRecord(new ResolvedValue(store.read(key.path)), ValueMeta.DEFAULT));
    }

    /** A query's stored record. */
    public static final class Loaded {
        public final ValueRecord record;

        Loaded(ValueRecord record) {
            this.record = record;
        }
    }
}
