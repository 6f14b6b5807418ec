/*
 * Holds the state of a suspended FcmTopicSubscriber.subscribeRequestAfterCheckingStatus call.
 * invokeSuspend stores the resumed value in result and sets the sign bit of label. It then calls
 * that method again, passing this object in place of both original arguments.
 */
package app.main2;

import com.pelribex.posty.domain.model.FcmTopic;

import r6.f_2;

public final class SubscribeContinuation extends t6.d_2 {
    public Object savedTopic;
    public FcmTopic topic;
    public Object savedState;

    public Object result;
    public int label;

    public final FcmTopicSubscriber owner;

    public SubscribeContinuation(FcmTopicSubscriber fcmTopicSubscriber, f_2 continuation) {
        super(continuation);

        this.owner = fcmTopicSubscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.subscribeRequestAfterCheckingStatus(null, null, this);
    }
}
