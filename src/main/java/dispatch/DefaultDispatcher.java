/*
 * Provides the shared scheduler exposed as INSTANCE, built from the SchedulerConfig pool sizes,
 * keep-alive time and name. Public close always throws, so ordinary callers cannot stop it. The
 * only route to the parent close is shutdown$kotlinx_coroutines_core.
 */
package dispatch;

import coroutines.CoroutineDispatcher;

import internal.DispatcherUtils;

/**
 * Shared scheduler behind "Dispatchers.Default"; it cannot be closed.
 */
public final class DefaultDispatcher extends CoroutineScheduler {

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // The argument is checked before the comparison. A request at or above CORE_POOL_SIZE
        // would not limit anything, so this dispatcher is returned, named if a name is given.
        // Smaller requests get a limited view from the parent.
        DispatcherUtils.checkParallelism(parallelism);
        return parallelism >= SchedulerConfig.CORE_POOL_SIZE ? DispatcherUtils.namedOrThis(this, name) : super.limitedParallelism(parallelism, name);
    }

    public final void shutdown$kotlinx_coroutines_core() {
        super.close();
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    public DefaultDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /**
     * The single shared instance is created when the class initialises, from the SchedulerConfig
     * constants.
     */
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher(
            SchedulerConfig.CORE_POOL_SIZE,
            SchedulerConfig.MAX_POOL_SIZE,
            SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS,
            SchedulerConfig.DEFAULT_SCHEDULER_NAME
    );
}
