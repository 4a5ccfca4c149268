package database;

import loaders.StoreKey;

import sync.SyncKey;
import sync.SyncRepository;

import tasks.TaskCompletion;
import tasks.TaskSource;

/**
 * Stand-in name: the realtime database's DatabaseReference: a path in a repository.
 */
public final class SyncQuery {
    public final SyncRepository repository;
    public final SyncKey syncKey;

    public SyncQuery(SyncRepository repository, SyncKey syncKey) {
        this.repository = repository;
        this.syncKey = syncKey;
    }

    public StoreKey key() {
        return new StoreKey(syncKey);
    }

    public SyncQuery child(String path) {
        return new SyncQuery(repository, syncKey.child(path));
    }

    /** Writes a value (a map of children, or a plain value) at this path. */
    public TaskCompletion setValue(Object value) {
        TaskSource source = new TaskSource();
        repository.schedule(() -> {
            repository.store.write(syncKey, value);
            source.setResult(null);
        });
        return source.completion;
    }
}
