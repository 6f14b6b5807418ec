package splashscreen

import com.pelribex.posty.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/** Once the notification permission is answered: for each logged-in user, sends the notification status and token. */
internal class UserIdCollector(private val activity: SplashActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) activity.notificationManager.updateStatusIfHasSetUser()
    }
}
