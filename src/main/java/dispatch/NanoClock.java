package dispatch;

/**
 * Provides the source of nanoTime.
 */
public abstract class NanoClock {

    /**
     * Abstract so that a subclass can supply the time source.
     */
    abstract public long nanoTime();
}
