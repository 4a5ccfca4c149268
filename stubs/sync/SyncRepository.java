package sync;

import android.content.Context;

import connection.SyncClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in name: the realtime database's Repo: its store, scheduler and connection, and the one
 * thread its work runs on (schedule).
 */
public final class SyncRepository {
    public final SyncStore store;
    public final RetryScheduler scheduler = new RetryScheduler();
    public final SyncClient client = new SyncClient();
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public SyncRepository(Context context) {
        this.store = new SyncStore(context);
    }

    public void schedule(Runnable work) {
        thread.execute(work);
    }
}
