/*
 * Holds the suspended state of EventFlow.emit. label marks where to resume, and collector, tag and
 * posty keep values across a suspension. invokeSuspend saves the result, sets label's sign bit to
 * flag a resumption, and re-enters emit with this object.
 */
package app.config;

import com.pelribex.posty.Posty;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final EventFlow flow;
    public EventFlow collector;
    public String tag;
    public Posty posty;

    public EmitContinuation(EventFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
