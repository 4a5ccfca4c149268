/*
 * Construction first runs the base registration, then, under the shared lock, copies
 * RegistryGlobals.observers when it is non-empty and takes its sole element when the copy holds
 * exactly one.
 */
package app.billing;


import app.functions.Transform;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PendingListenerDrain extends BaseRegistry {
    public PendingListenerDrain() {
        super();
        synchronized (RegistryGlobals.lock) {
            ArrayList pending = RegistryGlobals.observers;
            boolean hasPending = !pending.isEmpty();
            Object fallback = null;
            List pendingList = hasPending ? CollectionsKt.toMutableList(pending) : null;
            if (pendingList != null) {
                Transform observer = (Transform) (pendingList.size() == 1 ? pendingList.get(0) : fallback);
            }
        }
    }
}
