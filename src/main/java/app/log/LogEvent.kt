/*
 * Turns a log entry into the flat, string-keyed map it is sent as. toLogDatas adds category, name,
 * navigation sub-map, the logged object's fields, the encoded data map, extra parameters, the
 * client time and the temporary flag, in that order, each only when non-null. Because all of them
 * write into one map, a parameter whose log name equals an earlier field replaces that field.
 */
package app.log

import app.main2.AppMetadataLoader
import com.google.gson.GsonBuilder
import com.pelribex.posty.service.log.LogParameterMapSerializer
import java.util.LinkedHashMap

/**
 * A log entry sent to the server as the map toLogDatas gives.
 */
interface LogEntry : EventLog {
  val navigationSub: LinkedHashMap<LogKey, Any?>?
  val logObject: LogObject?
  val data: LinkedHashMap<LogKey, Any?>?
  var temporary: Boolean?

  val clientAccessTime: Long? get() {
    return AppMetadataLoader.currentTime()
  }

  val toLogDatas: Map<String, Any?> get() {
    val vals = mutableMapOf<String, Any>()

    vals[LogField.CATEGORY.logName] = category.name.lowercase()
    vals[LogField.NAVIGATION.logName] = name.logName

    navigationSub?.let {
      vals[LogField.NAVIGATION_SUB.logName] = it
    }

    logObject?.let { obj ->
      vals[LogField.OBJECT_TYPE.logName] = obj.type.key
      obj.type.objectId?.let { iObjectId ->
        vals[LogField.OBJECT_ID.logName] = iObjectId
      }
      obj.section?.let { iObjectSection ->
        vals[LogField.OBJECT_SECTION.logName] = iObjectSection
      }
      obj.idx?.let { iObjectIdx ->
        vals[LogField.OBJECT_IDX.logName] = iObjectIdx
      }
      obj.url?.let { iObjectUrl ->
        vals[LogField.OBJECT_URL.logName] = iObjectUrl
      }
    }


    // An empty data map is left out entirely; a non-empty one is sent as a single JSON string,
    // with HTML escaping off and nested LinkedHashMaps written by LogParameterMapSerializer.
    data?.let {
      if (it.isNotEmpty()) {
        vals[LogField.DATA.logName] = GsonBuilder()
          .disableHtmlEscaping()
          .registerTypeAdapter(LinkedHashMap::class.java, LogParameterMapSerializer())
          .create()
          .toJson(it)
      }
    }

    // Parameters with null values are skipped rather than sent as null.
    parameters?.forEach { (k, v) ->
      v?.let {
        vals[k.logName] = v
      }
    }

    clientAccessTime?.let {
      vals[LogField.CLIENT_ACCESS_TIME.logName] = it
    }
    temporary?.let {
      vals[LogField.TEMPORARY.logName] = it
    }

    return vals.toMap()
  }

  fun setTemporary () {
    temporary = true
  }
}
