package app.billing;

import c8.k_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads RegistryGlobals.observers under RegistryGlobals.lock, the same lock BaseRegistry takes. An
 * observer is picked only when exactly one is pending.
 */
public final class PendingListenerDrain extends BaseRegistry {
    public PendingListenerDrain() {
        super();
        synchronized (RegistryGlobals.lock) {
            ArrayList pending = RegistryGlobals.observers;
            boolean hasPending = !pending.isEmpty();
            Object fallback = null;
            List pendingList = hasPending ? k_2.i0(pending) : null;
            if (pendingList != null) {
                k8.c_2 observer = (k8.c_2) (pendingList.size() == 1 ? pendingList.get(0) : fallback);
            }
        }
    }
}
