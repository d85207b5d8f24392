/*
 * Converts Pod objects to and from JSON objects with two keys, using one shared nullable-string
 * adapter for both values. fromJson collects each value into a local variable and builds the Pod
 * only after the whole object has been read. toJson writes the same two keys in a fixed order.
 */
package io.constructor.data.model.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PodJsonAdapter(moshi: Moshi) : JsonAdapter<Pod>() {

    /**
     * The position of each key sets the index that selectName returns below: "id" is 0 and fills
     * response, while "display_name" is 1 and fills resultId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "response"
    )

    override fun fromJson(reader: JsonReader): Pod? {

        var response: String? = null
        var resultId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = nullableStringAdapter.fromJson(reader)
                1 -> resultId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their field null, so {"id":"a"} yields Pod(response="a",
        // resultId=null).
        return Pod(
            response = response,
            resultId = resultId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in the same pairing that fromJson reads them, so a Pod written here
        // is read back into the same fields.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.response)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.resultId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pod)"
}
