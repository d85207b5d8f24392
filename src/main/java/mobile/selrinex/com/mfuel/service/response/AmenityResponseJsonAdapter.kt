/*
 * Reads and writes AmenityResponse as a JSON object with Moshi, using one string delegate from the
 * Moshi instance. Only the key "AmentityType" is matched, and it must be spelled exactly that way.
 * Other keys are skipped, and the object must contain that key with a non-null value.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmenityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmenityResponse>() {
    /**
     * Index 0 of this option list is the only branch that fromJson handles besides -1.
     */
    private val options = JsonReader.Options.of("AmentityType")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "amenityType")

    override fun toString(): String {
        // The capacity of 37 is 21 characters for "GeneratedJsonAdapter(", 15 for the class name
        // and 1 for ')'.
        val sb = 37.let { StringBuilder(it) }
        sb.append("GeneratedJsonAdapter(").append("AmenityResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AmenityResponse {
        var amenityType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value drops unknown keys, together with any
                    // nested content.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result0 = stringAdapter.fromJson(reader)
                    // An explicit JSON null for the key fails here, while a missing key fails
                    // later at construction.
                    if (result0 == null) {
                        throw Util.unexpectedNull("amenityType", "AmentityType", reader)
                    }
                    amenityType = result0
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws instead of returning a response with
        // no type.
        return AmenityResponse(
                    amenityType = amenityType ?: throw Util.missingProperty("amenityType", "AmentityType", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: AmenityResponse?) {
        // Null input is rejected, so nullable values must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AmentityType")
        stringAdapter.toJson(writer, value_.amenityType)
        writer.endObject()
    }
}
