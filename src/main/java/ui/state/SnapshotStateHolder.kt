/*
 * Wraps a value in a snapshot state record and gates reads on the current snapshot. The value
 * getter checks the record with readable() under the current snapshot's mode and set; if that
 * yields null, it takes the shared lock and checks again, throwing IllegalStateException if the
 * record is still unreadable.
 */
package ui.state

import app.billing.MutableState
import app.billing.current
import app.billing.currentSnapshot
import app.billing.lock
import app.billing.readable

abstract class SnapshotStateHolder<T>(
    value: T,
    val policy: SnapshotMutationPolicy<T>
) : MutableState<T> {

    /**
     * Single record behind both the value getter and toString.
     */
    var stateRecord: SnapState<T> = SnapState(value)


    val value: T
        get() {
            val snapshot = currentSnapshot()
            // Retry under the lock with a fresh snapshot if the record is not readable yet
            val record = readable(stateRecord, snapshot.mode, snapshot.set) ?: synchronized(lock) {
                // The snapshot read before locking may be stale, so a new one is taken under the
                // lock.
                val snapshotNow = currentSnapshot()
                readable(stateRecord, snapshotNow.mode, snapshotNow.set)
                    ?: throw IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied")
            }
            return record.value
        }

    /**
     * Reads through current(stateRecord), not the readable() check the value getter uses.
     */
    override fun toString(): String =
        "MutableState(value=${current(stateRecord).value})@${hashCode()}"

}
