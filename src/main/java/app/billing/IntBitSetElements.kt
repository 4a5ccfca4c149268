package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sequence block of an IntBitSet's members in order: those below its offset, then the low
 * word, then the high one.
 */
class IntBitSetElements(private val set: IntBitSet, completion: Continuation<*>?) :
    (SequenceScope<Int>, Continuation<Unit>) -> Any? {
    private val block: suspend SequenceScope<Int>.() -> Unit = {
        set.extraValues?.forEach { yield(it) }
        for (index in 0 until 64) {
            if (set.lowerBits and (1L shl index) != 0L) yield(set.offset + index)
        }
        for (index in 0 until 64) {
            if (set.upperBits and (1L shl index) != 0L) yield(set.offset + 64 + index)
        }
    }

    override fun invoke(scope: SequenceScope<Int>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
