package androidx.lifecycle;

/**
 * Stand-in for AndroidX's process lifecycle owner (lifecycle-process is not in the build): its
 * started and resumed counts, whether pause and stop were sent, and the registry that takes the
 * events it sends.
 */
public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Registry registry = new Registry();

    public static final class Registry {
        public Lifecycle.Event last;

        public void handleLifecycleEvent(Lifecycle.Event event) {
            last = event;
        }
    }
}
