package provider

import app.log.EventLog
import app.log.LogEntry
import app.log.LogField
import app.log.LogKey
import app.log.LogName
import app.log.LogProvider
import app.main2.AppMetadataLoader
import app.main2.BehaviorLogSender
import app.main2.PushSender
import config.ProviderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.LogRepository
import java.util.Locale

/**
 * Server behaviour logs: each event becomes its log map and waits in the repository; a flush (or
 * a full batch) sends the waiting maps as one deflated JSON array to
 * ApiConfig.API_BASE_URL + providerConfig.logPath. A batch whose upload fails goes back to the
 * queue and is sent with the next one.
 */
class BehaviorLogProvider(
    private val providerConfig: ProviderConfig,
    private val repository: LogRepository,
) : LogProvider {
    private val sender: PushSender = BehaviorLogSender(path = providerConfig.logPath, repository = repository)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // One upload at a time, so a failed batch is back in the queue before the next one is taken.
    private val uploading = Mutex()

    override fun isLoggable(): Boolean = true

    override fun log(eventLog: EventLog) {
        repository.add(eventLog.toLogData())
        if (repository.size >= providerConfig.batchSize) flush()
    }

    override fun flush() {
        scope.launch {
            uploading.withLock {
                val batch = repository.takeAll()
                sender.send(batch) { failed ->
                    if (failed) repository.restore(batch)
                }
            }
        }
    }

    /**
     * A LogEntry sends its toLogDatas; other events (system logs) their category, name and parameters.
     * Values go out as the server reads them (see plain).
     */
    private fun EventLog.toLogData(): Map<String, Any> {
        val values = if (this is LogEntry) {
            toLogDatas
        } else {
            linkedMapOf<String, Any?>(
                LogField.CATEGORY.logName to category.name.lowercase(Locale.US),
                LogField.NAVIGATION.logName to name.logName,
            ).apply {
                parameters?.forEach { (key, value) -> put(key.logName, value) }
                put(LogField.CLIENT_ACCESS_TIME.logName, AppMetadataLoader.currentTime())
            }
        }
        @Suppress("UNCHECKED_CAST")
        return values.filterValues { it != null }.mapValues { (_, value) -> plain(value) } as Map<String, Any>
    }

    /** Parameter maps keyed by the keys' logName (navigation_sub), log names and enums (object_section) lowercased. */
    private fun plain(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associate { (key, item) -> ((key as? LogKey)?.logName ?: key.toString()) to plain(item) }
        is LogName -> value.logName
        is Enum<*> -> value.name.lowercase(Locale.US)
        else -> value
    }
}
