/*
 * Holds the state of a suspended BehaviorLogSender.send call. When the coroutine resumes,
 * invokeSuspend stores the resumed value in result and then calls send with this object in place
 * of the original list and callback.
 */
package app.main2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChannelStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function1<? super Boolean, Unit> request;

    public Object result;
    /**
     * The OR with Integer.MIN_VALUE in invokeSuspend makes this value negative while leaving its
     * lower bits unchanged.
     */
    public int label;

    public final BehaviorLogSender owner;

    public ChannelStateContinuation(BehaviorLogSender behaviorLogSender, Continuation<Object> continuation) {
        super(continuation);

        this.owner = behaviorLogSender;
    }

    /**
     * Flags label's sign bit, then re-enters send with null arguments and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.send(null, null, this);
    }
}
