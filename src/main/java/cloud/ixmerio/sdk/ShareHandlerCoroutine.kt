package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.LogType

internal class ShareHandlerCoroutine(
    private val inlineActivity: IxmeRioPlayerActivity,
    private val lock: AtomicBoolean,
    private val activity: IxmeRioPlayerActivity,
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutine: CoroutineScope) {
        IxmeRio.handler?.handleShare(activity, url)
        IxmeRio.log(LogType.CALLBACK, "handleShare >> url=$url")
        // x() runs only after the host's share handler returns.
        delay(1)
        inlineActivity.x()
        delay(100)
        // The lock is cleared only after x() and a further 100 ms.
        lock.set(false)
    }
}
