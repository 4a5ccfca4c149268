package sync;

/**
 * Stand-in name: the realtime database's retry scheduler and the run loop it schedules on.
 */
public final class RetryScheduler {
    public final SyncRuntime runtime = new SyncRuntime();
}
