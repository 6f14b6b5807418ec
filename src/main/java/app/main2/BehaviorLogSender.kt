/*
 * Turns behavior log maps into one JSON array, zlib-compresses it and posts it to an endpoint URL
 * that is fixed at construction. send only forwards to sendLogs. sendLogs converts each map to a
 * JSON object, sends a snapshot through the repository and reports the outcome through the
 * callback: false after success or for an empty list, true after any thrown failure.
 */
package app.main2

import app.config.ApiConfig
import com.pelribex.posty.domain.repository.LogSendRepository
import app.util.DeflateCompressor
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * 사용자 행동 로그 전송기
 *
 * 로그를 JSON 배열로 만들어 zlib 압축 후 서버로 전송한다.
 */
class BehaviorLogSender(
    url: String = ApiConfig.API_BASE_URL,
    path: String,
    private val repository: LogSendRepository,
) : PushSender {

    private val gson = GsonBuilder().create()
    /**
     * Plain concatenation, so url and path must already agree on the slash between them.
     */
    private val endpointUrl: String = "$url$path"

    override suspend fun send(logs: List<Map<String, Any>>, markAsTransferStarted: (Boolean) -> Unit) {
        sendLogs(logs, markAsTransferStarted)
    }

    private suspend fun sendLogs(logs: List<Map<String, Any>>, markAsTransferStarted: (Boolean) -> Unit) {
        if (logs.isEmpty()) {
            markAsTransferStarted(false)
            return
        }

        val jsonLogs = logs.mapNotNullTo(ArrayList()) { logData ->
            gson.toJsonTree(logData).asJsonObject
        }

        val logsSnapshot = jsonLogs.toList()
        jsonLogs.subList(0, logsSnapshot.size).clear()

        runCatching { repository.sendLog(endpointUrl, compressJsonLogs(logsSnapshot)) }
            .onSuccess { markAsTransferStarted(false) }
            .onFailure {  markAsTransferStarted(true) }
    }

    private fun compressJsonLogs(jsonLogs: List<JsonObject>): ByteArray {
        val jsonArray = JsonArray().apply {
            jsonLogs.forEach(::add)
        }

        // HTML escaping is turned off here, so characters such as < and & stay literal in the JSON
        // that gets compressed.
        val jsonData = GsonBuilder().disableHtmlEscaping().create()
            .toJson(jsonArray)
            .toByteArray(Charsets.UTF_8)

        return DeflateCompressor.zlibDeflate(jsonData)
    }
}
