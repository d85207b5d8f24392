/*
 * Reads and writes ResultData, a JSON object with four strings, lists of ResultGroup and
 * ResultFacet, and a metadata map. Every property is optional, so reading never throws over a
 * missing or null key. An empty object {} yields a ResultData with all seven properties null.
 * Parsing the elements of groups and facets is handed to list adapters taken from the Moshi
 * instance. Writing emits all seven keys in the order of options.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResultData>() {
    /**
     * The seven names line up with branches 0 to 6 in fromJson. image_url is the only name that
     * differs from its property, imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "url", "image_url", "groups", "facets", "metadata")
    /**
     * One adapter is shared by description, id, url and image_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableListOfResultGroupAdapter: JsonAdapter<List<ResultGroup>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ResultGroup::class.java), emptySet(), "groups")
    private val nullableListOfResultFacetAdapter: JsonAdapter<List<ResultFacet>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ResultFacet::class.java), emptySet(), "facets")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Any::class.java), emptySet(), "metadata")

    /**
     * 32 = 21 for the prefix + 10 for ResultData + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ResultData").append(')') }

    override fun fromJson(reader: JsonReader): ResultData {
        var _reader = reader
        

        _reader.beginObject()
        var description: String? = null
        var id: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var groups: List<ResultGroup>? = null
        var facets: List<ResultFacet>? = null
        var metadata: Map<String, Any?>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys, such as a "score" entry, are passed over through H and
                    // skipValue and leave no trace in the result.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(_reader)
                1 -> id = nullableStringAdapter.fromJson(_reader)
                2 -> url = nullableStringAdapter.fromJson(_reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(_reader)
                4 -> groups = nullableListOfResultGroupAdapter.fromJson(_reader)
                5 -> facets = nullableListOfResultFacetAdapter.fromJson(_reader)
                // metadata is read as a map from string keys to values of any type, with no fixed
                // shape.
                6 -> metadata = nullableMapOfStringNullableAnyAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // For {"id":"42","url":null} the result has id "42" and every other property null,
        // including url.
        return ResultData(
                description = description,
                id = id,
                url = url,
                imageUrl = imageUrl,
                groups = groups,
                facets = facets,
                metadata = metadata
                )
    }

    override fun toJson(writer: JsonWriter, value: ResultData?) {
        var _writer = writer
        
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("description")
        nullableStringAdapter.toJson(_writer, value.description)
        _writer.name("id")
        nullableStringAdapter.toJson(_writer, value.id)
        _writer.name("url")
        nullableStringAdapter.toJson(_writer, value.url)
        _writer.name("image_url")
        nullableStringAdapter.toJson(_writer, value.imageUrl)
        _writer.name("groups")
        nullableListOfResultGroupAdapter.toJson(_writer, value.groups)
        _writer.name("facets")
        nullableListOfResultFacetAdapter.toJson(_writer, value.facets)
        _writer.name("metadata")
        nullableMapOfStringNullableAnyAdapter.toJson(_writer, value.metadata)
        _writer.endObject()
    }
}
