package androidx.activity;

/** Stand-in for AndroidX activity's holder of one pending runnable, run once by DeferredTask kind 1. */
public class PendingRunnableHolder {
    public Runnable pending;
}
