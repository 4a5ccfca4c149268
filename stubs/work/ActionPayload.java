package work;

/** Stand-in for WorkManager's queued task under its shrunk name: a kind and its target. */
public final class ActionPayload {
    public final int kind;
    public final Object target;

    public ActionPayload(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
