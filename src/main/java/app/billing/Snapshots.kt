package app.billing

import ui.state.SnapState

/** A state whose value is read through the snapshot it is read in. */
interface MutableState<T>

/** The lock every registry takes. */
val lock: Any = RegistryGlobals.lock

private val globalSnapshot: BaseRegistry by lazy { PendingListenerDrain() }

/** The snapshot reads happen in: the global one. */
fun currentSnapshot(): BaseRegistry = globalSnapshot

/**
 * The newest record of the chain that the snapshot with this id may see: taken at or before it,
 * and not by one of the invalid snapshots. Null when there is none.
 */
fun <T> readable(record: SnapState<T>, id: Int, invalid: IntBitSet): SnapState<T>? {
    var candidate: SnapState<T>? = null
    var current: SnapState<T>? = record
    while (current != null) {
        val recordId = current.snapshotId
        if (recordId != 0 && recordId <= id && !invalid.contains(recordId) &&
            (candidate == null || candidate.snapshotId < recordId)) {
            candidate = current
        }
        current = current.next
    }
    return candidate
}

/** The record of the chain that the current snapshot sees. */
fun <T> current(record: SnapState<T>): SnapState<T> {
    val snapshot = currentSnapshot()
    return readable(record, snapshot.mode, snapshot.set) ?: throw IllegalStateException("No readable record")
}
