/*
 * Suspend block that subscribes the given topic name under FcmTopic.SILENT_PUSH through the
 * activity's registration token service.
 */
package splashscreen

import com.pelribex.posty.domain.model.FcmTopic
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

internal class SubscribeSilentPushContinuation(
    private val activity: SplashActivity,
    private val topicName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.fcmRegistrationTokenToTopicService.subscribeRequestAfterCheckingStatus(
            FcmTopic.SILENT_PUSH,
            topicName,
        )
    }
}
