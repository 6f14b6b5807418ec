package repository

import com.pelribex.posty.domain.repository.LogSendRepository

/**
 * The behaviour logs waiting for upload, in the order they were logged, and the remote they are
 * sent to.
 */
class LogRepository(logSendRepository: LogSendRepository) : LogSendRepository by logSendRepository {
    private val logs = ArrayList<Map<String, Any>>()

    val size: Int
        @Synchronized get() = logs.size

    @Synchronized
    fun add(log: Map<String, Any>) {
        logs.add(log)
    }

    /** Removes and returns every queued log. */
    @Synchronized
    fun takeAll(): List<Map<String, Any>> = ArrayList(logs).also { logs.clear() }

    /** Puts a batch whose upload failed back in front of the logs queued since. */
    @Synchronized
    fun restore(batch: List<Map<String, Any>>) {
        logs.addAll(0, batch)
    }
}
