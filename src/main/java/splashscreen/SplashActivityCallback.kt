/*
 * Turns results from the splash flow into actions, one per kind number. The actions are asking for
 * notification permission, showing an error dialog with exit and retry, resuming startup, or
 * subscribing to a silent push topic.
 */
package splashscreen

import app.config.AppEnvironment
import app.config.EnvironmentCompanion
import app.config.StringRes
import app.ixmerio.jsbridge.CancelListener
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.dialog.SimpleDialogFragment

/** Callbacks of [SplashActivity]; [kind] selects which one runs. */
internal class SplashActivityCallback(
    private val activity: SplashActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean and asks for permission only when it is true.
                if (result as Boolean) activity.requestNotificationPermission()
            }
            1 -> {
                // Kind 1 expects the message text. Exit finishes the activity, and Retry fetches
                // metadata again through SplashClickListener.
                val dialog = SimpleDialogFragment.create(activity, activity.getString(StringRes.app_name), result as String)
                dialog.onCancelListener = CancelListener(activity, 2)
                dialog.addNormalButton(activity.getString(StringRes.exit), SplashClickListener(activity, 0))
                dialog.addEmphasisButton(activity.getString(StringRes.error_retry), SplashClickListener(activity, 1))
                // Only DEV builds get a third button that opens developer settings, and the
                // buttons then use orientation 1.
                if (EnvironmentCompanion.current() == AppEnvironment.DEV) {
                    dialog.setButtonsOrientation(1)
                    dialog.addEmphasisButton(activity.getString(StringRes.splash_dev_setting), SplashClickListener(activity, 2))
                }
                dialog.show(activity)
            }
            2 -> {
                activity.requestNotificationPermission()
            }
            3 -> {
                // Kind 3 starts user id collection on a new IO scope, clears the permission flag
                // and then lets the activity move on when ready.
                CoroutineScope(Dispatchers.IO).launch(block = CollectUserIdContinuation(activity))
                activity.permissionRequested = false
                activity.proceedToMainIfReady()
            }
            else -> {
                // Any other kind treats the result as a topic name.
                activity.subscribeSilentPushTopic(result as String)
            }
        }
    }
}
