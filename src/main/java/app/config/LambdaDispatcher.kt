/*
 * Implements one function object whose invoke casts the stored receiver and the argument to the
 * types the chosen case expects, then runs that case, so each instance acts as one fixed callback.
 * A mismatched receiver or argument fails with a ClassCastException, and any caseIndex outside 0
 * to 9 falls to the last branch.
 */
package app.config

import A8.androidContext
import W7.launch
import X7.cancelConsumed
import android.view.View
import app.databinding.DialogBottomSheetWebviewBinding
import app.di.AppModules
import app.push.SilentPushSubscribeCoroutine
import app.braze.j1_2
import app.braze.ne
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.pelribex.posty.Posty
import com.pelribex.posty.domain.model.SplashImage
import com.pelribex.posty.push.FcmMessagingService

// Shared one-argument function for several small callbacks: caseIndex selects the body,
// receiver is the value that body works on.
class LambdaDispatcher(
    private val receiver: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Passes the application as the Android context and registers the app module list,
            // then returns Unit.
            0 -> { // Koin start configuration
                val e = p1 as I8.e_2
                (receiver as Posty).also { e.androidContext(it); e.modules(AppModules.getAppModules()) }
                Unit
            }
            // Compares by id only, so two splash images with equal ids match even when other
            // fields differ.
            1 -> (receiver as SplashImage).id == (p1 as SplashImage).id
            2 -> j1_2.a(receiver as j1_2, p1 as IBrazeLocation)
            3 -> ne.a(receiver as ne, p1 as String)
            4 -> BrazeGeofenceManager.h(receiver as BrazeGeofenceManager, p1 as IBrazeLocation)
            // The view argument is only cast, never used; the web view reloads.
            5 -> (receiver as DialogBottomSheetWebviewBinding).let {
                p1 as View; it.wvMain.reload(); Unit
            }
            6 -> {
                val cause = p1 as Throwable
                (receiver as X7.J0_2).cancelConsumed(cause)
                Unit
            }
            7 -> {
                // Cancels every channel; the first failure is thrown with later ones suppressed.
                val cause = p1 as Throwable
                val arr = receiver as Array<X7.J0_2>
                var primary: Throwable? = null
                // A failure does not stop the loop, so every later channel is still cancelled with
                // the same cause.
                for (rc in arr) {
                    try { rc.cancelConsumed(cause) } catch (t: Throwable) {
                        if (primary == null) primary = t else primary.addSuppressed(t)
                    }
                }
                if (primary != null) throw primary
                Unit
            }
            8 -> { val s = p1 as String; with(receiver as FcmMessagingService) {
                // Starts the coroutine on the service's own scope and returns Unit without waiting
                // for it.
                serviceScope.launch(block = SilentPushSubscribeCoroutine(this, s, null))
            }; Unit }
            9 -> UserJavascriptInterfaceBase.B(receiver as Gender, p1 as BrazeUser)
            else -> RemoveFromCustomAttributeArrayStep.a(receiver as StepData, p1 as BrazeUser)
        }
    }
}
