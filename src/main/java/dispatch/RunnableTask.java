/*
 * Adapts a plain Runnable to Task. It keeps the submission time and context flag, and run calls
 * the wrapped block directly.
 */
package dispatch;

import coroutines.DebugStrings;

public final class RunnableTask extends Task {

    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }

    @Override
    public String toString() {
        // Produces text of the form Task[SimpleName@hexAddress, submissionTime, contextString].
        return "Task[" + DebugStrings.getClassSimpleName(block) + '@' + DebugStrings.getHexAddress(block) + ", " + submissionTime + ", " + SchedulerConfig._access$taskContextString(taskContext)  + ']';
    }
}
