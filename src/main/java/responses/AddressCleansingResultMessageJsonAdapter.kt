/*
 * Converts AddressCleansingResultMessage values to and from JSON objects with the keys "type",
 * "code" and "text". fromJson matches each key by position against options and builds the message
 * from whatever values it found. toJson writes the three keys in a fixed order. One nullable
 * String adapter, taken from the Moshi passed in, reads and writes every value.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressCleansingResultMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCleansingResultMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): AddressCleansingResultMessage {
        var type: String? = null
        var code: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"code":"X","extra":1}, "code" gives index 1, while "extra" gives -1 and is
            // skipped along with its value, so the result has code "X" and null type and text.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressCleansingResultMessage(
            type = type,
            code = code,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressCleansingResultMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AddressCleansingResultMessage").append(')')
    }
}
