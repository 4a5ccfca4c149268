package sync;

import database.SyncQuery;
import database.SyncResult;

import tasks.CompleteListener;
import tasks.ResultTask;
import tasks.TaskSource;

import values.ResolvedValue;
import values.ValueMeta;
import values.ValueRecord;

/**
 * Stand-in: when the server answers a read, stores the answer and completes the read with it;
 * when it fails, completes the read with what was stored, or with the failure.
 */
public final class SyncCallback implements CompleteListener {
    private final TaskSource taskSource;
    private final SyncResult stored;
    private final SyncQuery query;
    private final SyncRepository repository;

    public SyncCallback(Runnable caller, TaskSource taskSource, SyncResult stored, SyncQuery query, SyncRepository repository) {
        this.taskSource = taskSource;
        this.stored = stored;
        this.query = query;
        this.repository = repository;
    }

    @Override
    public void onComplete(ResultTask task) {
        if (task.isSuccessful()) {
            Object value = task.getResult();
            repository.store.write(query.syncKey, value);
            taskSource.trySetResult(new SyncResult(query, new ValueRecord(new ResolvedValue(value), ValueMeta.DEFAULT)));
        } else if (!stored.indexedNode.entries.isEmpty()) {
            taskSource.trySetResult(stored);
        } else {
            taskSource.completion.setException(task.getException());
        }
    }
}
