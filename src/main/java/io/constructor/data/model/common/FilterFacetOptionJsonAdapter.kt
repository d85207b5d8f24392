/*
 * Converts between a JSON object and FilterFacetOption in both directions, using adapters taken
 * once from the Moshi instance when the adapter is built. Reading collects each recognised key
 * into a local variable, so keys may arrive in any order, and builds the object only after the
 * loop ends. Writing emits all five keys in one fixed order. Only count is required: it must be
 * present and must not be null.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterFacetOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterFacetOption>() {
    /**
     * Branch numbers in fromJson follow the order of these names, so reordering or inserting a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "display_name", "status", "value", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    /**
     * One adapter is shared by display_name, status and value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Any::class.java), emptySet(), "data")

    /**
     * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for
     * FilterFacetOption and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("FilterFacetOption").append(')') }

    override fun fromJson(reader: JsonReader): FilterFacetOption {
        var _reader = reader
        

        _reader.beginObject()
        var count: Int? = null
        var displayName: String? = null
        var status: String? = null
        var value: String? = null
        var data: Map<String, Any?>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // A count that is present but null is rejected here, while the loop is still
                    // running.
                    count = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("count", "count", _reader)
                }
                1 -> displayName = nullableStringAdapter.fromJson(_reader)
                2 -> status = nullableStringAdapter.fromJson(_reader)
                3 -> value = nullableStringAdapter.fromJson(_reader)
                4 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // If count is still null here, the key never appeared, because a present null already
        // threw inside the loop. The other properties simply stay null when their keys are absent.
        return FilterFacetOption(
                count = count ?: throw Util.missingProperty("count", "count", _reader),
                displayName = displayName,
                status = status,
                value = value,
                data = data
                )
    }

    override fun toJson(writer: JsonWriter, value: FilterFacetOption?) {
        var _writer = writer
        
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("count")
        intAdapter.toJson(_writer, value.count)
        _writer.name("display_name")
        nullableStringAdapter.toJson(_writer, value.displayName)
        _writer.name("status")
        nullableStringAdapter.toJson(_writer, value.status)
        _writer.name("value")
        nullableStringAdapter.toJson(_writer, value.value)
        _writer.name("data")
        nullableMapOfStringNullableAnyAdapter.toJson(_writer, value.data)
        _writer.endObject()
    }
}
