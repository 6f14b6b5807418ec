/*
 * NanoClock backed by System.nanoTime, whose values are meaningful only as differences, shared
 * through INSTANCE.
 */
package dispatch;

public final class SystemNanoClock extends NanoClock {
    public SystemNanoClock() {
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    public final static SystemNanoClock INSTANCE = new SystemNanoClock();
}
