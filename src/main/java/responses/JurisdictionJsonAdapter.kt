/*
 * Reads and writes Jurisdiction as a JSON object with five string keys. fromJson starts every
 * field as null, fills each one whose key it finds, skips unknown keys and then constructs the
 * Jurisdiction. toJson emits the five keys in the same order as options. One nullable String
 * adapter, obtained from the Moshi instance at construction, handles every value.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JurisdictionJsonAdapter(moshi: Moshi) : JsonAdapter<Jurisdiction>() {
    /**
     * Each name's position is the index that selectName returns, so this order has to match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jurisdictionLevel", "effectiveDate", "expirationDate",
            "jurisdictionId", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "jurisdictionLevel"
    )

    override fun fromJson(reader: JsonReader): Jurisdiction {
        var jurisdictionLevel: String? = null
        var effectiveDate: String? = null
        var expirationDate: String? = null
        var jurisdictionId: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and both its name and its value are skipped so that the
            // loop stays aligned on the next key. Keys missing from the input leave their property
            // null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> jurisdictionLevel = nullableStringAdapter.fromJson(reader)
                1 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                2 -> expirationDate = nullableStringAdapter.fromJson(reader)
                3 -> jurisdictionId = nullableStringAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Jurisdiction(
                jurisdictionLevel = jurisdictionLevel,
                effectiveDate = effectiveDate,
                expirationDate = expirationDate,
                jurisdictionId = jurisdictionId,
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: Jurisdiction?) {
        if (value == null) {
            // Thrown for a null Jurisdiction; wrapping the adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jurisdictionLevel")
        nullableStringAdapter.toJson(writer, value.jurisdictionLevel)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value.effectiveDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("jurisdictionId")
        nullableStringAdapter.toJson(writer, value.jurisdictionId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * 34 = 21 characters of "GeneratedJsonAdapter(" + 12 of "Jurisdiction" + 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Jurisdiction").append(')')
    }
}
