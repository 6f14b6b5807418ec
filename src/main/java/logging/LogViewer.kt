/*
 * A ConstraintLayout that inflates a log panel and lists log entries filtered by three checkboxes.
 * Live entries enter this viewer's own list through addLog. Fixed entries live in a process-wide
 * companion list and are merged in only by show. Every change re-runs applyFilter, which submits
 * the matching subset to a LogAdapter. The companion's toggleLogLayout and clearLogs act on a
 * given viewer, and clearLogs also notifies that viewer's listener.
 */
package logging

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.LayoutIds
import app.webbridge.ViewIds
import cloud.ixmerio.logger.IxmeRioLog

internal class LogViewer @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr) {

    companion object {
        /**
         * Shared by every viewer in the process; ids restart at Int.MIN_VALUE after clearFixedLogs.
         */
        private val fixedLogs = ArrayList<IxmeRioLog>()
        /**
         * A fixed log added after show does not reach a viewer until show is called again.
         */
        fun addFixedLog(message: String) {
            // The id is Int.MIN_VALUE plus the list size before adding, so it stays apart from live log ids.
            fixedLogs.add(IxmeRioLog(Int.MIN_VALUE + fixedLogs.size, LogType.APP, System.currentTimeMillis(), message))
        }

        fun clearFixedLogs() {
            fixedLogs.clear()
        }

        internal fun toggleLogLayout(viewer: LogViewer) {
            viewer.logLayout.also {
                // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        internal fun clearLogs(viewer: LogViewer) {
            viewer.logs.clear()
            // Fixed logs are cleared from this viewer as well and come back only when show runs
            // again.
            viewer.adapter.submitList(emptyList())
            // onClose fires only if a listener has been set.
            viewer.listener?.onClose()

        }
    }

    /**
     * View.inflate with this as root adds the layout to the viewer and returns the viewer itself,
     * so every lookup below searches the viewer's own tree.
     */
    private val view by lazy {
        View.inflate(context, LayoutIds.view_log_viewer_ixmerio, this)
    }
    private val logLayout by lazy {
        view.findViewById<ConstraintLayout>(ViewIds.logLayout)
    }

    private val ckWeb by lazy {
        view.findViewById<CheckBox>(ViewIds.ckWeb)
    }
    private val ckCallback by lazy {
        view.findViewById<CheckBox>(ViewIds.ckCallback)
    }
    private val ckApp by lazy {
        view.findViewById<CheckBox>(ViewIds.ckApp)
    }
    private val recyclerView by lazy {
        view.findViewById<RecyclerView>(ViewIds.recyclerView)
    }

    private val btHide by lazy {
        view.findViewById<Button>(ViewIds.btHide)
    }

    private val btClose by lazy {
        view.findViewById<Button>(ViewIds.btClose)
    }

    private val adapter by lazy {
        LogAdapter()
    }

    /**
     * The unfiltered entries of this viewer, both live and merged fixed ones. The adapter only
     * ever receives a filtered copy.
     */
    private val logs = ArrayList<IxmeRioLog>()

    init {
        // One listener is shared by all three checkboxes, and its type 0 makes any toggle re-run
        // applyFilter.
        val checkedChangeListener = CheckedChangeListener(this, 0)

        // Reading recyclerView here forces the lazy inflate, so the layout exists before any
        // listener is attached.
        recyclerView.adapter = adapter

        ckWeb.setOnCheckedChangeListener(checkedChangeListener)
        ckApp.setOnCheckedChangeListener(checkedChangeListener)
        ckCallback.setOnCheckedChangeListener(checkedChangeListener)

        btHide.setOnClickListener(ButtonClickListener(this, 0))
        btClose.setOnClickListener(ButtonClickListener(this, 1))

    }

    private var listener: LogListener? = null


    fun addLog(type: LogType, message: String) {
        // The id is the position at add time, so live ids start at zero.
        logs.add(IxmeRioLog(logs.size, type, System.currentTimeMillis(), message))
        applyFilter()
    }

    internal fun applyFilter() {
        // With no box checked every type passes, so an empty selection means show all rather than
        // none. For example, with only ckWeb checked, filterValue is WEB.value.
        val filterValue = if (!ckApp.isChecked && !ckWeb.isChecked && !ckCallback.isChecked) {
            LogType.APP.value or LogType.WEB.value or LogType.CALLBACK.value
        } else {
            (if (ckApp.isChecked) LogType.APP.value else 0) or (if (ckWeb.isChecked) LogType.WEB.value else 0) or (if (ckCallback.isChecked) LogType.CALLBACK.value else 0)
        }

        // filter always builds a new list, so ListAdapter diffs it instead of ignoring a
        // resubmitted instance. An entry passes when its type value shares a set bit with
        // filterValue.
        adapter.submitList(logs.filter { log ->
            (log.type.value and filterValue) > 0

        })
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setListener(listener: LogListener) {
        this.listener = listener
    }

    fun show() {
        // Each call replaces the fixed logs already shown and appends them after any live logs.
        logs.removeAll(fixedLogs)
        logs.addAll(fixedLogs)
        applyFilter()
    }
}
