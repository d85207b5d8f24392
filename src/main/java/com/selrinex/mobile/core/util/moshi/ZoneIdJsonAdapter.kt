/*
 * Reads and writes ZoneId as a JSON string, with ET and CT as short names for US/Eastern and
 * US/Central.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.ZoneId

class ZoneIdJsonAdapter : JsonAdapter<ZoneId>() {
    @FromJson
    override fun fromJson(reader: JsonReader): ZoneId? {
        if (reader.peek() == JsonReader.Token.NULL) {
            @Suppress("UNCHECKED_CAST")
            return reader.nextNull<Any>() as ZoneId?
        }

        // Other text goes to ZoneId.of unchanged and throws if it is not a valid zone id.
        return ZoneId.of(
            reader.nextString(),
            mapOf("ET" to "US/Eastern", "CT" to "US/Central")
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ZoneId?) {
        // Both short names match fromJson's alias map, so they round-trip.
        writer.value(when (value?.id) {
            "US/Eastern" -> "ET"
            "US/Central" -> "CT"
            else -> "ET"
        })
    }
}
