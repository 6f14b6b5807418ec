package app.task

import android.view.View
import app.databinding.DialogBottomSheetWebviewBinding
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer

/**
 * A task posted with a target and a kind (app.tasks/app.service/tasks.ServiceStartTask are this class).
 * Kind 5: the bottom-sheet page became visible, so its loading spinner goes.
 * Kind 8: the player's stream timed out, so it stops and prepares its media again.
 */
class ServiceStartTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as DialogBottomSheetWebviewBinding).avLoading.visibility = View.GONE
            8 -> {
                val player = target as IxmeRioExoPlayer
                player.stopVideo()
                player.prepareVideo()
            }
        }
    }
}
