/*
 * Shows log entries in a RecyclerView, one row per entry with a bracketed timestamp and the
 * message. ListAdapter diffs each submitted list with the callback below: rows are matched by
 * logId and rebound when their time or message differ.
 */
package logging

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.LayoutIds
import app.webbridge.ViewIds
import cloud.ixmerio.logger.IxmeRioLog
import java.text.SimpleDateFormat
import java.util.Date

internal class LogAdapter : ListAdapter<IxmeRioLog, LogAdapter.LogViewHolder>(object  : DiffUtil.ItemCallback<IxmeRioLog>() {
    override fun areItemsTheSame(oldItem: IxmeRioLog, newItem: IxmeRioLog): Boolean {
        // Identity is the log id, so fixed logs (ids counted up from Int.MIN_VALUE in LogViewer)
        // stay apart from live logs, which count up from zero.
        return oldItem.logId == newItem.logId
    }

    override fun areContentsTheSame(oldItem: IxmeRioLog, newItem: IxmeRioLog): Boolean {
        // Contents are compared by the shown time and message, so a changed row is rebound.
        return oldItem.timeMillis == newItem.timeMillis && oldItem.message == newItem.message
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_log_ixmerio, parent, false)
        return LogViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        // currentList is the list ListAdapter last committed, so position indexes the filtered
        // list, not the viewer's full log.
        val item = currentList[position]

        holder.onBind(item)
    }

    inner class LogViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(ViewIds.tvTime)
        val messageView: TextView = itemView.findViewById(ViewIds.tvMessage)

        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        fun onBind(item: IxmeRioLog) {
            // A new formatter is built on every bind. It uses the default locale and time zone
            // with a 24-hour clock, and the result is wrapped in square brackets.
            timeView.text = "[${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.timeMillis))}]"
            messageView.text = item.message
        }

    }
}
