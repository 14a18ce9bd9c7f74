@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the completion and then rethrows it.
internal fun Continuation<*>.resumeWithException(exception: Throwable) {
    // A DispatchException is unwrapped so both the completion and the caller receive its cause instead of the
    // wrapper.
    val cause = if (exception is DispatchException) exception.cause else exception
    resumeWith(Result.failure(cause))
    throw cause
}

/**
 * Any throwable from block is reported to this continuation and then rethrown, so nothing is
 * swallowed.
 */
internal inline fun Continuation<*>.invokeSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        resumeWithException(e)
    }
}

internal fun Continuation<Unit>.resumeCancellable(completion: Continuation<*>) =
    completion.invokeSafely {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

@InternalCoroutinesApi
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    completion.invokeSafely {
        // The coroutine is created but not started here; resumeCancellableWith receives its intercepted form with
        // a Unit result.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWith(receiver: R, completion: Continuation<T>) =
    completion.invokeSafely {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
