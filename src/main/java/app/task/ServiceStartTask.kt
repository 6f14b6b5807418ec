package app.task

import android.app.Activity
import android.view.View
import app.databinding.DialogBottomSheetWebviewBinding
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer

/**
 * A task posted with a target and a kind (app.tasks/app.service/tasks.ServiceStartTask are this class).
 * Kind 5: the bottom-sheet page became visible, so its loading spinner goes.
 * Kind 6: a main tab was selected, so the activity's options menu is built again for that tab.
 * Kind 8: the player's stream timed out, so it stops and prepares its media again.
 */
class ServiceStartTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as DialogBottomSheetWebviewBinding).avLoading.visibility = View.GONE
            6 -> (target as Activity).invalidateOptionsMenu()
            8 -> {
                val player = target as IxmeRioExoPlayer
                player.stopVideo()
                player.prepareVideo()
            }
        }
    }
}
