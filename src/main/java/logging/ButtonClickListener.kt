package logging

import android.view.View

/** The log viewer's buttons: kind 0 shows or hides the log list, kind 1 clears it. */
internal class ButtonClickListener(private val viewer: LogViewer, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> LogViewer.toggleLogLayout(viewer)
            else -> LogViewer.clearLogs(viewer)
        }
    }
}
