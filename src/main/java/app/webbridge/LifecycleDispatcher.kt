/*
 * Routes each lifecycle event from one observed owner to one target, chosen once by kind at
 * construction. Each branch casts the target and reacts to only its own events. The presenter
 * branch forwards every event to the web view. The other branches act on start, stop, pause,
 * create or destroy, and ignore the rest. One observer instance therefore serves a single target
 * for its whole registration.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import app.core.KeyboardDetector
import app.tasks.ServiceStartTask
import chat.input.ChatInputDialog
import cloud.ixmerio.sdk.IxmeRioPreview
import cloud.ixmerio.sdk.IxmeRioPreviewService

// Shared lifecycle observer; `kind` selects which type of target it serves.
class LifecycleDispatcher(
    private val target: Any,
    private val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // kind must match the target type or the cast throws: 0 WebPresenter, 1 IxmeRioPreview, 2
        // service, 3 ChatInputDialog, 4 KeyboardDetector, otherwise SavedStateRegistry.
        when (kind) {
            0 -> {
                val presenter = target as WebPresenter
                // Every event, not a filtered subset, reaches the presenter's web view.
                presenter.webView.sendLifecycleState(event)
            }
            1 -> IxmeRioPreview.onLifecycleEvent(target as IxmeRioPreview, source, event)
            2 -> {
                val service = target as IxmeRioPreviewService
                when (event) {
                    // Start is deferred 500 ms on the main looper through ServiceStartTask with
                    // kind 2. A later ON_STOP does not cancel that posted task, so it can still
                    // run after hide.
                    Lifecycle.Event.ON_START -> Handler(Looper.getMainLooper()).postDelayed(ServiceStartTask(service, 2), 500)
                    Lifecycle.Event.ON_STOP -> service.hide()
                    // preview is nullable, so nothing is released when it is already null at
                    // destroy.
                    Lifecycle.Event.ON_DESTROY -> service.preview?.release()
                    else -> {}
                }
            }
            3 -> {
                val dialog = target as ChatInputDialog
                when (event) {
                    // The dialog is dismissed on every pause. This observer never shows it again
                    // on resume.
                    Lifecycle.Event.ON_PAUSE -> dialog.dismiss()
                    else -> {}
                }
            }
            4 -> {
                val detector = target as KeyboardDetector
                when (event) {
                    // Keyboard listeners are attached at create and detached at destroy, so they
                    // span the owner's whole lifecycle.
                    Lifecycle.Event.ON_CREATE -> detector.attachKeyboardListeners()
                    Lifecycle.Event.ON_DESTROY -> detector.detachKeyboardListeners()
                    else -> {}
                }
            }
            else -> {
                val registry = target as SavedStateRegistry
                when (event) {
                    // Saving state is permitted only between ON_START and ON_STOP of the observed
                    // owner.
                    Lifecycle.Event.ON_START -> registry.isAllowingSavingState = true
                    Lifecycle.Event.ON_STOP -> registry.isAllowingSavingState = false
                    else -> {}
                }
            }
        }
    }
}
