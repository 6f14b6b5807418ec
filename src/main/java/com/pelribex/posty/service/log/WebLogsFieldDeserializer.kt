/*
 * Turns a Gson JSON tree into plain Kotlin values: objects become insertion-ordered
 * LinkedHashMaps, arrays become lists, and primitives become Boolean, String, Long or Double.
 * deserialize passes the whole element to the recursive parseJsonElement and keeps the result only
 * if it is a map.
 */
package com.pelribex.posty.service.log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.io.Serializable
import java.lang.reflect.Type

class WebLogsFieldDeserializer : JsonDeserializer<LinkedHashMap<String,Any?>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LinkedHashMap<String, Any?> {
        // A top-level array, primitive or null element makes the safe cast fail, so the result is
        // a new empty map.
        return parseJsonElement(json) as? LinkedHashMap<String,Any?> ?: linkedMapOf()
    }

    companion object {
        fun parseJsonElement(element: JsonElement?): Serializable? {
            // A JSON null is not an array, object or primitive, so it reaches the final else and
            // becomes null.
            return when {
                element == null -> null
                element.isJsonArray -> element.asJsonArray.map { parseJsonElement(it) } as Serializable
                element.isJsonObject -> linkedMapOf<String,Any?>().apply {
                    element.asJsonObject.entrySet()
                        .forEach { e -> this[e.key] = parseJsonElement(e.value) }
                }
                element.isJsonPrimitive -> {
                    val p: JsonPrimitive = element.asJsonPrimitive
                    when {
                        p.isBoolean -> p.asBoolean
                        p.isString -> p.asString
                        // For 3.0, toLong gives 3 and 3.0 equals 3.0, so Long 3 is kept; for 2.5,
                        // toLong gives 2.0, which differs, so Double 2.5 is kept.
                        p.isNumber -> p.asNumber.let { n ->
                            // whole numbers become Long, fractional ones Double
                            if (n.toDouble() == n.toLong().toDouble()) {
                                n.toLong()
                            } else {
                                n.toDouble()
                            }
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }
    }
}
