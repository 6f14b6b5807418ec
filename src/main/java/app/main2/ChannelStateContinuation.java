package app.main2;

import A6.l_2;
import r6.f_2;

public final class ChannelStateContinuation extends t6.d_2 {
    public l_2 request;

    public Object result;
    public int label;

    public final BehaviorLogSender owner;

    public ChannelStateContinuation(BehaviorLogSender behaviorLogSender, f_2 continuation) {
        super(continuation);

        this.owner = behaviorLogSender;
    }

    /**
     * Flags label's sign bit, then re-enters sendLogs with null arguments and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.sendLogs(null, null, this);
    }
}
