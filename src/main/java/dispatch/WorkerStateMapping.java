/*
 * Maps WorkerState ordinals to case numbers 1 through 5, from PARKING to TERMINATED.
 */
package dispatch;

public abstract class WorkerStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkerState.values().length];
        // Each constant has its own try, so a constant missing at runtime leaves only its own slot
        // at 0, and the rest of the table is still filled.
        try {
            mapping[WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
