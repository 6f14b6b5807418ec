package app.task

import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer

/**
 * A task posted with a target and a kind (app.tasks/app.service/tasks.ServiceStartTask are this class).
 * Kind 8: the player's stream timed out, so it stops and prepares its media again.
 */
class ServiceStartTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val player = target as IxmeRioExoPlayer
                player.stopVideo()
                player.prepareVideo()
            }
        }
    }
}
