/*
 * Reads and writes RefinedContent as a JSON object with one optional key, data, which holds a map
 * from string keys to values of any type. Any other key is skipped. A missing or null data leaves
 * the property null.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RefinedContentJsonAdapter(moshi: Moshi) : JsonAdapter<RefinedContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Any::class.java), emptySet(), "data")

    /**
     * 36 = 21 for the prefix + 14 for RefinedContent + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("RefinedContent").append(')') }

    override fun fromJson(reader: JsonReader): RefinedContent {
        var _reader = reader
        

        _reader.beginObject()
        var data: Map<String, Any?>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                // If data appears twice, the later map replaces the earlier one.
                0 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return RefinedContent(data = data)
    }

    override fun toJson(writer: JsonWriter, value: RefinedContent?) {
        var _writer = writer
        
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The data key is written on every call.
        _writer.beginObject()
        _writer.name("data")
        nullableMapOfStringNullableAnyAdapter.toJson(_writer, value.data)
        _writer.endObject()
    }
}
