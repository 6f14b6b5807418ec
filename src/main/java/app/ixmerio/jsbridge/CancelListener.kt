package app.ixmerio.jsbridge

import android.app.Activity
import android.content.DialogInterface

/** What cancelling a screen's dialog does; [kind] 2 (the splash's error dialog) closes the screen. */
class CancelListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            2 -> activity.finish()
        }
    }
}
