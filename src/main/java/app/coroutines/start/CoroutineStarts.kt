/*
 * Starts suspend blocks right away on the calling thread, with no dispatch. The first function
 * runs a receiver block under the completion's thread context. If the block returns at once or
 * throws, that outcome goes straight to the completion; if it suspends, the block resumes the
 * completion later. The other two functions run a block as the body of a ScopeCoroutine and return
 * either COROUTINE_SUSPENDED or a final value, after makeCompletingOnce has settled the
 * coroutine's state. The last one also turns the coroutine's own timeout into the block's result
 * instead of an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 현재 스레드에서 바로 block을 시작하고, 일시 중단되지 않으면 결과로 completion을 resume 함
 */
internal fun <R , T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The continuation returned by the creation probe replaces completion for every later call.
    val n = probeCoroutineCreated(completion)
    val result = try {
        val context = n.context
        // Thread context elements are installed only for the block's first run, and the finally
        // restores them even when the block throws.
        val oldValue = updateThreadContext(context , null)
        try {
            probeCoroutineResumed(n)
            startCoroutineUninterceptedOrReturn(receiver , n)
        } finally {
            restoreThreadContext(context , oldValue)
        }
    } catch (e:Throwable) {
        // A throw before the first suspension fails the completion, and the return stops the
        // completion from being resumed a second time.
        n.resumeWithException(e)
        return
    }
    // A suspended block resumes n on its own later, so resuming here would complete it twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        n.resume(result as T)
    }
}


internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch(e: Throwable) {
        // The throw is wrapped so that makeCompletingOnce records it as a failed state and does
        // not rethrow it yet.
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val state = makeCompletingOnce(result)
    return when (state) {
        // Children are still running, so the caller suspends, and the final value arrives later
        // when the coroutine resumes.
        COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw state.cause
        else -> state.unboxState()
    }
}

internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN ->
            COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val cause = state.cause
            // 이 코루틴 자신의 타임아웃이면 예외 대신 block의 결과를 돌려줌
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                // result is the block's own outcome, so a failure of the block itself wins over
                // the timeout, and a normal value is returned as is.
                if (result is CompletedExceptionally) throw result.cause
                result
            } else
                throw cause
        }
        else ->
            state.unboxState()
    }
}
