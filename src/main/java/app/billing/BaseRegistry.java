/*
 * Each instance starts with the empty bit set and mode 1, then marks id 1 in the shared registry
 * while holding its lock.
 */
package app.billing;

public abstract class BaseRegistry {
    public final IntBitSet set;
    public final int mode;

    public BaseRegistry() {
        this.set = IntBitSet.EMPTY;
        this.mode = 1;
        synchronized (RegistryGlobals.lock) {
            RegistryGlobals.ids.mark(1);
        }
    }
}
