package player.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cloud.ixmerio.sdk.exoplayer.IxmeRioBasePreview

/**
 * A LifecycleEventObserver that forwards resume and pause events to the given actions
 */
class LifecycleActionObserver : LifecycleEventObserver {
    private val resumeAction: () -> Unit
    private val pauseAction: () -> Unit

    constructor(initResume: () -> Unit, onPause: () -> Unit) {
        resumeAction = initResume
        pauseAction = onPause
    }

    /**
     * Runs the resume or pause action for the matching event and hides the preview popup on destroy.
     *
     * @param source
     * @param event
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                resumeAction()
            }
            Lifecycle.Event.ON_PAUSE -> {
                pauseAction()
            }
            // Destroy only hides the preview popup. If the owner was resumed, pauseAction has
            // already run, because Lifecycle sends ON_PAUSE before ON_DESTROY.
            Lifecycle.Event.ON_DESTROY -> {
                IxmeRioBasePreview.innerHidePopup()
            }

            else -> {
            }
        }
    }
}
