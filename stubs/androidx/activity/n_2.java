package androidx.activity;

/** Stand-in for AndroidX activity's deferred report under its shrunk name: a runs what it holds. */
public class n_2 {
    public Runnable pending;

    public static void a(n_2 owner) {
        if (owner.pending != null) {
            owner.pending.run();
        }
    }
}
