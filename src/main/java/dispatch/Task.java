package dispatch;

/**
 * A runnable that carries its submission time and task context flag.
 */
public abstract class Task implements Runnable {

    public Task(long submissionTime, boolean taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public long submissionTime;
    public boolean taskContext;
    /**
     * The no-argument form starts with submission time 0 and no task context.
     */
    public Task(){
        this(0, false);
    }
}
