/*
 * Has no threads of its own. dispatch and dispatchYield ignore the context and hand each block to
 * DefaultDispatcher.INSTANCE with the second flag set to true, so IO work shares the default
 * scheduler's workers.
 */
package dispatch;

import coroutines.CoroutineDispatcher;

import internal.DispatcherUtils;

import coroutinecontext.CoroutineContextLike;

public final class IoDispatcher extends CoroutineDispatcher {

    @Override
    public void dispatch(CoroutineContextLike context, java.lang.Runnable block) {
        DefaultDispatcher.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContextLike context, java.lang.Runnable block) {
        // Differs from dispatch only in the third flag, which is true here.
        DefaultDispatcher.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, true, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        DispatcherUtils.checkParallelism(parallelism);
        // The threshold here is MAX_POOL_SIZE rather than CORE_POOL_SIZE, so a request only
        // returns this dispatcher when it reaches the full pool size.
        return parallelism >= SchedulerConfig.MAX_POOL_SIZE ? DispatcherUtils.namedOrThis(this, name) : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    public static final IoDispatcher INSTANCE = new IoDispatcher();
}
