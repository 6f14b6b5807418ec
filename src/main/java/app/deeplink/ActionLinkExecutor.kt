/*
 * Carries out a parsed ActionLink by launching a coroutine that tells the injected
 * PushNotificationManager to switch ad notification or night ad notification consent on or off.
 * The launch uses the caller's scope when one is given, otherwise a shared main-thread scope built
 * on a SupervisorJob, so one failing command does not cancel the others. After cleanUp cancels
 * that shared scope, later launches on it do not run their bodies.
 */
package app.deeplink

import android.app.Activity
import app.main2.PushNotificationManager
import deeplink.DeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ActionLinkExecutor : KoinComponent {
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Resolved through Koin only when the first command runs, not when the object is created.
     */
    private val handler: Lazy<PushNotificationManager> = inject<PushNotificationManager>()

    fun cleanUp() {
        scope.cancel()
    }

    /**
     * Returns the launched Job so the caller can wait for it or cancel it; showAlert is passed
     * through unchanged.
     */
    fun execute(
        activity: Activity,
        actionLink: ActionLink,
        deepLink: DeepLink,
        showAlert: Boolean = true,
        customScope: CoroutineScope? = null,
        callback: ((DeepLink) -> Unit)? = null
    ): Job? {
        return when (actionLink.type) {
            ActionType.NOTIFICATION -> {
                // A command that is not an ActionCommand makes execute return null without
                // launching anything.
                val command: ActionCommand = actionLink.command as? ActionCommand ?: return null
                (customScope ?: scope).launch {
                    when (command) {
                        AgreeCommand -> agreeNotification(activity, deepLink, showAlert, callback)
                        DisagreeCommand -> disagreeNotification(activity, deepLink, showAlert, callback)
                        AgreeNightCommand -> agreeNightNotification(activity, deepLink, showAlert, callback)
                        DisagreeNightCommand -> disagreeNightNotification(activity, deepLink, showAlert, callback)
                    }
                }
            }
        }
    }

    private fun agreeNotification(
        activity: Activity,
        deepLink: DeepLink,
        showAlert: Boolean,
        callback: ((DeepLink) -> Unit)?
    ) {
        // The lambda handed to the manager forwards the original deepLink to the caller's
        // callback, if there is one.
        handler.value.changeAdNotiStatus(activity, true, showAlert) { callback?.invoke(deepLink) }
    }

    private fun disagreeNotification(
        activity: Activity,
        deepLink: DeepLink,
        showAlert: Boolean,
        callback: ((DeepLink) -> Unit)?
    ) {
        handler.value.changeAdNotiStatus(activity, false, showAlert) { callback?.invoke(deepLink) }
    }

    private fun agreeNightNotification(
        activity: Activity,
        deepLink: DeepLink,
        showAlert: Boolean,
        callback: ((DeepLink) -> Unit)?
    ) {
        // The night variants call changeAdNightNotiStatus with the same true for agree and false
        // for disagree.
        handler.value.changeAdNightNotiStatus(activity, true, showAlert) { callback?.invoke(deepLink) }
    }

    private fun disagreeNightNotification(
        activity: Activity,
        deepLink: DeepLink,
        showAlert: Boolean,
        callback: ((DeepLink) -> Unit)?
    ) {
        handler.value.changeAdNightNotiStatus(activity, false, showAlert) { callback?.invoke(deepLink) }
    }
}
