/*
 * A SchedulerDispatcherBase whose constructor always passes false.
 */
package dispatch;

import dispatch.SchedulerDispatcherBase;

public final class UnconfinedDispatcher extends SchedulerDispatcherBase {

    public UnconfinedDispatcher() {
        super(false);
    }
}
