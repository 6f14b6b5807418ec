/*
 * Launches a background update of the user's notification seen date through the repository, on a
 * main-dispatcher scope whose SupervisorJob keeps one failed launch from cancelling later ones,
 * with the result passed through runCatching to ignoreFailure.
 */
package app.main2

import app.ui.LiveDataUtils.ignoreFailure
import com.pelribex.posty.domain.repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationSeenTracker(private val repository: NotificationRepository) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun updateUserNotificationSeenDate(): Job {
        return scope.launch {
            runCatching {
                repository.updateUserNotificationSeenDate()
            }.ignoreFailure()
        }
    }
}
