package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// То же, но корутина привязана к контексту завершающего продолжения
fun <R, T> runInContext(
    context: CoroutineContext,
    block: suspend R.() -> T,
    receiver: R,
    onResult: (Result<T>) -> Unit
): Continuation<Unit> {
    // onResult receives the block's value or thrown exception once it finishes; context becomes
    // the block's coroutineContext.
    return block.createCoroutineUnintercepted(receiver, Continuation(context, onResult))
}
