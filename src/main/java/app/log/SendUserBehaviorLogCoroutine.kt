/*
 * Parses a JSON log string into a map, with WebLogsFieldDeserializer registered for LinkedHashMap,
 * and passes it to AnalyticsLogger.logWebUserBehaviorLog.
 */
package app.log

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelribex.posty.service.log.WebLogsFieldDeserializer
import java.util.LinkedHashMap

object SendUserBehaviorLogCoroutine {
  class LogMapTypeToken : TypeToken<LinkedHashMap<String, Any?>>()

  suspend fun send (
    log: String,
  ) {
    try {
      val _data = GsonBuilder()
      .registerTypeAdapter(
        LinkedHashMap::class.java,
        WebLogsFieldDeserializer()
      )
      .create()
      .fromJson<LinkedHashMap<String, Any?>>(log, LogMapTypeToken().type) ?: return
      AnalyticsLogger.logWebUserBehaviorLog(_data)
    } catch (e: Exception) {}
  }
}
