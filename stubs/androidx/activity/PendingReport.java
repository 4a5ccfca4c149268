package androidx.activity;

/** Stand-in for AndroidX activity's deferred report: runPending runs what it holds. */
public class PendingReport {
    public Runnable pending;

    public static void runPending(PendingReport owner) {
        if (owner.pending != null) {
            owner.pending.run();
        }
    }
}
