package app.broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The live SDK's in-process broadcasts. It hands them to androidx's LocalBroadcastManager, the one
 * the preview service and the player register their receivers on.
 */
class BroadcastManager private constructor(private val manager: LocalBroadcastManager) {

    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BroadcastManager =
            BroadcastManager(LocalBroadcastManager.getInstance(context))
    }
}
