/*
 * Serializes any value to pretty-printed JSON with a fresh Gson instance, and returns null when
 * Gson throws a parse exception.
 */
package com.selrinex.mobile.serverapi.room

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

fun <T> T.gsonToJson(): String? {
    val gson = GsonBuilder()
        .setPrettyPrinting()
        .create()
    var jsonString: String? = null
    try {
        jsonString = gson.toJson(this)
    } catch (e: JsonParseException) {
        // Serialization failures yield null.
    }
    return jsonString
}
