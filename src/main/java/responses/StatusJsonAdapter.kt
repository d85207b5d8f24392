/*
 * Converts Status to and from a JSON object with one key, "lookupResult". fromJson reads that key
 * if it is present, skips all others and returns a Status holding null when the key is missing.
 * toJson writes that key with the stored value.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lookupResult")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "lookupResult"
    )

    override fun fromJson(reader: JsonReader): Status {
        var lookupResult: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than "lookupResult" returns -1, and both its name and its value are
            // consumed so that hasNext sees the next key.
            when (reader.selectName(options)) {
                0 -> lookupResult = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(
                lookupResult = lookupResult
        )
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            // Thrown for a null Status; wrap the adapter with nullSafe() to write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lookupResult")
        nullableStringAdapter.toJson(writer, value.lookupResult)
        writer.endObject()
    }

    /**
     * 28 = 21 for "GeneratedJsonAdapter(" plus 6 for "Status" plus 1 for ')'.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')')
    }
}
