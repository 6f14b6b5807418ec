package com.pelribex.posty.service.log

import app.log.LogKey
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a log parameter map as a JSON object whose names are the keys' logName (other keys as
 * their text); the values are written by Gson as usual.
 */
class LogParameterMapSerializer : JsonSerializer<LinkedHashMap<*, *>> {
    override fun serialize(
        src: LinkedHashMap<*, *>,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement = JsonObject().apply {
        src.forEach { (key, value) ->
            add((key as? LogKey)?.logName ?: key.toString(), context.serialize(value))
        }
    }
}
