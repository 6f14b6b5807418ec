package app.task

import android.app.Activity
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer

/**
 * A task posted with a target and a kind (app.tasks/app.service/tasks.ServiceStartTask are this class).
 * Kind 6: a main tab was selected, so the activity's options menu is built again for that tab.
 * Kind 8: the player's stream timed out, so it stops and prepares its media again.
 */
class ServiceStartTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as Activity).invalidateOptionsMenu()
            8 -> {
                val player = target as IxmeRioExoPlayer
                player.stopVideo()
                player.prepareVideo()
            }
        }
    }
}
