/*
 * Converts GeoPoint objects to and from JSON objects with latitude and longitude keys, both read
 * and written through one primitive double adapter. Both values are required and have no defaults,
 * so fromJson keeps no mask and always calls the constructor directly.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoPointJsonAdapter(moshi: Moshi) : JsonAdapter<GeoPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): GeoPoint {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key overwrites the
            // earlier reading.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An explicit JSON null fails inside the loop with unexpectedNull, while a key that never
        // appeared fails here with missingProperty.
        return GeoPoint(latitude = latitude ?: throw Util.missingProperty("latitude", "latitude",
            reader), longitude = longitude ?: throw Util.missingProperty("longitude", "longitude",
            reader))
    }

    /**
     * Refuses null, so a nullable GeoPoint needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GeoPoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 matches the result length: 21 + 8 + 1 characters.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("GeoPoint").append(')')
        }
    }
}
