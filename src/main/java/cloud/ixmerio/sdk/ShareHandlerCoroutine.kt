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
        // pauseVideoForShare() runs only after the host's share handler returns.
        delay(1)
        inlineActivity.pauseVideoForShare()
        delay(100)
        // The lock is cleared only after pauseVideoForShare() and a further 100 ms.
        lock.set(false)
    }
}
