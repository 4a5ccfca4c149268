package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Создаёт корутину без перехватчика, которая при первом запуске вызовет block с получателем receiver
fun <R, T> runWithReceiver(receiver: R, block: suspend R.() -> T, completion: Continuation<T>): Continuation<Unit> {
    // Nothing runs until resume(Unit) is called on the returned continuation, and no dispatcher is
    // applied to it.
    return block.createCoroutineUnintercepted(receiver, completion)
}
