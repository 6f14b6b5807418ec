/*
 * Models the kinds of object a log can point at and builds LogObject values for them. A Button
 * exposes its button's id as objectId, while LinkType has none. Both get overloads copy the type
 * and objectId into an Object: one takes section, index and url directly, the other pulls them
 * from a LogKey map.
 */
package app.log

import java.util.LinkedHashMap
import java.util.Locale

sealed class LogObjectType {
  data class Button (
    val buttonId: ButtonId
  ): LogObjectType()

  val key: String get() {
    return when (this) {
      is Button -> "button"
      LinkType -> "link"
    }
  }

  val objectId: String? get() {
    return (this as? Button)?.buttonId?.id
  }

  @JvmOverloads
  fun get(
    section: LogSection? = null,
    idx: Int? = null,
    url: String? = null,
  ): LogObject {
    return Object(
      type = this,
      id = objectId,
      section = section,
      idx = idx,
      url = url,
    )
  }

  fun get(
    data: LinkedHashMap<LogKey, Any?>?,
  ): LogObject {
    // Re-keys by log name so the lookups below can use LogField names.
    val _data: Map<String, Any?>? = data?.mapKeys { (k, _) -> k.logName }
    // A missing section becomes "NULL" and only matches a section of that name
    val _section = SectionCompanion.safeValueOf(
      rawValue = _data?.get(LogField.OBJECT_SECTION.logName).toString().uppercase(Locale.US)
    )
    // Parsed through toString, so 3 or "3" gives 3, but 3.0 gives "3.0" and thus null.
    val _idx = _data?.get(LogField.OBJECT_IDX.logName)?.toString()?.toIntOrNull()
    val _id = objectId
    // A url stored as anything but a String is dropped.
    val _url = _data?.get(LogField.OBJECT_URL.logName) as? String
    return Object(
      type = this,
      id = _id,
      section = _section,
      idx = _idx,
      url = _url,
    )
  }

  data class Object (
    override var type: LogObjectType,
    override var id: String?,
    override var section: LogSection?,
    override var idx: Int?,
    override var url: String?,
  ): LogObject
}
