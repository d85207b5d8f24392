/*
 * Reads and writes FilterSortOption, whose four string properties are all required. One string
 * adapter handles every field, and each field gets two checks. A null value inside the loop throws
 * what Util.unexpectedNull returns, and a key absent after the loop throws what Util.missingProperty returns. Unknown keys are
 * skipped, and writing emits all four keys in a fixed order.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterSortOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterSortOption>() {
    /**
     * Branches 0 to 3 in fromJson map to display_name, sort_by, sort_order and status, in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "sort_by", "sort_order", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * 38 = 21 for the prefix + 16 for FilterSortOption + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("FilterSortOption").append(')') }

    override fun fromJson(reader: JsonReader): FilterSortOption {
        var _reader = reader
        

        _reader.beginObject()
        var displayName: String? = null
        var sortBy: String? = null
        var sortOrder: String? = null
        var status: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // For input {"display_name":null} this line throws before sort_by, sort_order
                    // or status are ever read.
                    displayName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("displayName", "display_name", _reader)
                }
                1 -> {
                    sortBy = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sortBy", "sort_by", _reader)
                }
                2 -> {
                    sortOrder = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sortOrder", "sort_order", _reader)
                }
                3 -> {
                    status = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("status", "status", _reader)
                }
            }
        }
        _reader.endObject()
        // The checks run in constructor argument order, so an object missing both sort_by and
        // status reports sort_by.
        return FilterSortOption(
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", _reader),
                sortBy = sortBy ?: throw Util.missingProperty("sortBy", "sort_by", _reader),
                sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sort_order", _reader),
                status = status ?: throw Util.missingProperty("status", "status", _reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: FilterSortOption?) {
        var _writer = writer
        
        // Only non-null values can be written. Wrapping the adapter with nullSafe, as the message
        // says, is how null values get written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("display_name")
        stringAdapter.toJson(_writer, value.displayName)
        _writer.name("sort_by")
        stringAdapter.toJson(_writer, value.sortBy)
        _writer.name("sort_order")
        stringAdapter.toJson(_writer, value.sortOrder)
        _writer.name("status")
        stringAdapter.toJson(_writer, value.status)
        _writer.endObject()
    }
}
