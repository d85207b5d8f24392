/*
 * Reads and writes FilterGroup as a JSON object. Children and parents are each parsed as a list
 * whose elements are FilterGroup again, so groups nest as deeply as the input does. Reading
 * gathers keys into local variables in any order and checks the required ones at the end. Writing
 * always emits all six keys in one fixed order. display_name and group_id are required strings,
 * while count, the lists and data may be null or absent.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterGroupJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("children", "parents", "count", "display_name", "group_id", "data")
    /**
     * One adapter serves both children and parents.
     */
    private val nullableListOfFilterGroupAdapter: JsonAdapter<List<FilterGroup>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            FilterGroup::class.java), emptySet(), "children")
    /**
     * The boxed Int type lets count be null here, unlike the required count of FilterFacetOption.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Any::class.java), emptySet(), "data")

    /**
     * 33 is the exact length: 21 for the prefix, 11 for FilterGroup and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("FilterGroup").append(')') }

    override fun fromJson(reader: JsonReader): FilterGroup {
        var _reader = reader
        

        _reader.beginObject()
        var children: List<FilterGroup>? = null
        var parents: List<FilterGroup>? = null
        var count: Int? = null
        var displayName: String? = null
        var groupId: String? = null
        var data: Map<String, Any?>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // No name in options matched, so the entry is passed over through H and
                    // skipValue instead of failing the read.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> children = nullableListOfFilterGroupAdapter.fromJson(_reader)
                1 -> parents = nullableListOfFilterGroupAdapter.fromJson(_reader)
                2 -> count = nullableIntAdapter.fromJson(_reader)
                3 -> {
                    // The value returned by Util.unexpectedNull is thrown when display_name is present but null.
                    // The same pattern guards group_id below.
                    displayName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("displayName", "display_name", _reader)
                }
                4 -> {
                    groupId = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("groupId", "group_id", _reader)
                }
                5 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // Reaching here with displayName or groupId still null means that key was missing
        // entirely, and the value from Util.missingProperty is thrown. A duplicated key keeps its last value.
        return FilterGroup(
                children = children,
                parents = parents,
                count = count,
                displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", _reader),
                groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", _reader),
                data = data
                )
    }

    override fun toJson(writer: JsonWriter, value: FilterGroup?) {
        var _writer = writer
        
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("children")
        nullableListOfFilterGroupAdapter.toJson(_writer, value.children)
        _writer.name("parents")
        nullableListOfFilterGroupAdapter.toJson(_writer, value.parents)
        _writer.name("count")
        nullableIntAdapter.toJson(_writer, value.count)
        _writer.name("display_name")
        stringAdapter.toJson(_writer, value.displayName)
        _writer.name("group_id")
        stringAdapter.toJson(_writer, value.groupId)
        _writer.name("data")
        nullableMapOfStringNullableAnyAdapter.toJson(_writer, value.data)
        _writer.endObject()
    }
}
