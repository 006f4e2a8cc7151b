/*
 * Parses configuration strings into Gson trees using a lenient reader, so input that strict JSON
 * would reject can still parse.
 */
package com.obriria.billing.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import java.io.StringReader

object JsonUtils {
    /**
     * Any parse exception yields an empty JsonObject, so callers cannot tell unparseable input
     * apart from a real empty object.
     */
    fun parseToJsonObject(stringConfig: String): JsonObject {
        val reader = JsonReader(StringReader(stringConfig))
        reader.isLenient = true // accept malformed JSON
        return try {
            Gson().fromJson(reader, JsonObject::class.java)
        } catch (e: Exception) {
            JsonObject()
        }
    }

    /**
     * Unlike the object variant, a failed parse returns null rather than an empty array.
     */
    fun parseToJsonArray(stringConfig: String): JsonArray? {
        val reader = JsonReader(StringReader(stringConfig))
        reader.isLenient = true // accept malformed JSON
        return try {
            Gson().fromJson(reader, JsonArray::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
