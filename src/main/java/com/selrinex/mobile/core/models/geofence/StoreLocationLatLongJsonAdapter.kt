/*
 * Converts StoreLocationLatLong to and from JSON using the keys Latitude, Longitude and UnitId.
 * fromJson reads each field into a nullable local and builds the model only after all three have
 * been seen. toJson writes the same three keys in a fixed order. The key options and the two
 * delegate adapters are created once for each adapter instance and used for both directions.
 */
package com.selrinex.mobile.core.models.geofence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [StoreLocationLatLong]. This class was generated from:
 * 	```
 * 	@JsonClass(generateAdapter = true)
 * 	data class StoreLocationLatLong(
 * 	    @Json(name = "Latitude") val latitude: Double,
 * 	    @Json(name = "Longitude") val longitude: Double,
 * 	    @Json(name = "UnitId") val storeId: Int
 * 	)
 * 	```
 */
class StoreLocationLatLongJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocationLatLong>() {
        /**
         * selectName returns an index into this list, so the when branches 0, 1 and 2 must follow
         * this same order.
         */
        private val options: JsonReader.Options = 
            JsonReader.Options.of("Latitude", "Longitude", "UnitId")
        /**
         * The last argument is the Kotlin property name that Moshi uses in its error messages, not
         * the JSON key.
         */
        private val doubleAdapter: JsonAdapter<Double> = 
            moshi.adapter(Double::class.java, emptySet(), "latitude")
        private val intAdapter: JsonAdapter<Int> = 
            moshi.adapter(Int::class.java, emptySet(), "storeId")

        override fun fromJson(reader: JsonReader): StoreLocationLatLong {
            // Null here means the key has not been read yet, which lets a missing key be told
            // apart from a value that was read.
            var latitude: Double? = null
            var longitude: Double? = null
            var storeId: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // An explicit JSON null fails at once because the model's fields cannot be
                    // null; a repeated key simply overwrites the earlier value.
                    0 -> latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "Latitude", reader)
                    1 -> longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "Longitude", reader)
                    2 -> storeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeId", "UnitId", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Skipping both the name and its value keeps the reader on the next key,
                        // so unknown keys are ignored.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Any absent key throws here; for example, {"Latitude":1.0,"Longitude":2.0} fails on
            // UnitId.
            return StoreLocationLatLong(
                latitude = latitude
                    ?: throw Util.missingProperty("latitude", "Latitude", reader),
                longitude = longitude
                    ?: throw Util.missingProperty("longitude", "Longitude", reader),
                storeId = storeId
                    ?: throw Util.missingProperty("storeId", "UnitId", reader)
            )
        }

        override fun toJson(writer: JsonWriter, `value_`: StoreLocationLatLong?) {
            // A null value is refused here; wrapping the adapter with nullSafe() is how a JSON
            // null gets written.
            if (`value_` == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("Latitude")
            doubleAdapter.toJson(writer, `value_`.latitude)
            writer.name("Longitude")
            doubleAdapter.toJson(writer, `value_`.longitude)
            writer.name("UnitId")
            intAdapter.toJson(writer, `value_`.storeId)
            writer.endObject()
        }

        override fun toString(): String {
            // The capacity of 42 equals the length of
            // "GeneratedJsonAdapter(StoreLocationLatLong)", so the builder never has to grow.
            return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("StoreLocationLatLong")
                .append(')')
                .toString()
        }
    }
