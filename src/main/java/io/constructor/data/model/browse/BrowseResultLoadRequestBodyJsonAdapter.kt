/*
 * Maps BrowseResultLoadRequestBody to and from a JSON object with fifteen snake_case keys through
 * Moshi. Child adapters for each value shape are looked up once in the constructor and reused by
 * fromJson and toJson. Reading gathers fields into nullable locals and skips unknown names. It
 * then insists on nine keys: filter_name, filter_value, result_count, url, c, i, s, key and us.
 * items and the other keys may be absent or null. Writing emits every key in options order and
 * delegates each value to its adapter.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.constructor.data.model.common.TrackingItem
import com.squareup.moshi.internal.Util

class BrowseResultLoadRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseResultLoadRequestBody>() {

    /**
     * Each name's index here is its branch number in fromJson's when: items is 2, result_count 3,
     * url 4. The list and the branches must change together, or fields are decoded into the wrong
     * locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter_name",
        "filter_value",
        "items",
        "result_count",
        "url",
        "c",
        "i",
        "s",
        "key",
        "ui",
        "us",
        "analytics_tags",
        "beacon",
        "section",
        "_dt"
    )

    /**
     * Non-null string adapter reused for filter_name, filter_value, url, c, i and key. The label
     * argument only feeds Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filterName")

    /**
     * Built from a List<TrackingItem> type, so Moshi supplies a list adapter that uses its own
     * adapter for TrackingItem. items is optional, so a null or missing array leaves it null.
     */
    private val nullableListOfTrackingItemAdapter: JsonAdapter<List<TrackingItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TrackingItem::class.java
            ),
            emptySet(), "items"
        )

    /**
     * Used for both result_count and s, the two integer keys.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "resultCount")

    /**
     * Covers ui and section, this body's optional string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ui")

    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "us"
        )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "analyticsTags"
        )

    /**
     * The boxed Boolean and Long types (javaObjectType) let beacon and _dt come back as null when
     * the JSON value is null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

    /**
     * 49 is 21 characters of GeneratedJsonAdapter(, plus 27 for the type name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BrowseResultLoadRequestBody").append(')')
    }

    /**
     * Reads exactly one JSON object from the reader and stops at the first failure. A required key
     * with an explicit null throws inside the loop, and an absent required key throws after the
     * object is closed. Exceptions from child adapters are not caught here, so they reach the
     * caller.
     */
    override fun fromJson(reader: JsonReader): BrowseResultLoadRequestBody {
        var filterName: String? = null
        var filterValue: String? = null
        var items: List<TrackingItem>? = null
        var resultCount: Int? = null
        var url: String? = null
        var c: String? = null
        var i: String? = null
        var s: Int? = null
        var key: String? = null
        var ui: String? = null
        var us: List<String>? = null
        var analyticsTags: Map<String, String>? = null
        var beacon: Boolean? = null
        var section: String? = null
        var `_dt`: Long? = null

        reader.beginObject()
        // No order is assumed among keys, and a repeated key keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterName = this.stringAdapter.fromJson(reader)
                    if (filterName == null) {
                        throw Util.unexpectedNull(
                            "filterName",
                            "filter_name",
                            reader
                        )
                    }
                }
                1 -> {
                    filterValue = this.stringAdapter.fromJson(reader)
                    if (filterValue == null) {
                        throw Util.unexpectedNull(
                            "filterValue",
                            "filter_value",
                            reader
                        )
                    }
                }
                2 -> {
                    // No null check: an items value of null is kept as null, the same as leaving
                    // the key out.
                    items = this.nullableListOfTrackingItemAdapter.fromJson(reader)
                }
                3 -> {
                    resultCount = this.intAdapter.fromJson(reader)
                    if (resultCount == null) {
                        throw Util.unexpectedNull(
                            "resultCount",
                            "result_count",
                            reader
                        )
                    }
                }
                4 -> {
                    url = this.stringAdapter.fromJson(reader)
                    // url is required in this body. A JSON null for it throws at once, with both
                    // its Kotlin and JSON names.
                    if (url == null) {
                        throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader
                        )
                    }
                }
                5 -> {
                    c = this.stringAdapter.fromJson(reader)
                    if (c == null) {
                        throw Util.unexpectedNull(
                            "c",
                            "c",
                            reader
                        )
                    }
                }
                6 -> {
                    i = this.stringAdapter.fromJson(reader)
                    if (i == null) {
                        throw Util.unexpectedNull(
                            "i",
                            "i",
                            reader
                        )
                    }
                }
                7 -> {
                    s = this.intAdapter.fromJson(reader)
                    if (s == null) {
                        throw Util.unexpectedNull(
                            "s",
                            "s",
                            reader
                        )
                    }
                }
                8 -> {
                    key = this.stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull(
                            "key",
                            "key",
                            reader
                        )
                    }
                }
                9 -> {
                    ui = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    us = this.listOfNullableStringAdapter.fromJson(reader)
                    if (us == null) {
                        throw Util.unexpectedNull(
                            "us",
                            "us",
                            reader
                        )
                    }
                }
                11 -> {
                    analyticsTags = this.nullableMapOfStringStringAdapter
                        .fromJson(reader)
                }
                12 -> {
                    beacon = this.nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    section = this.nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    `_dt` = this.nullableLongAdapter.fromJson(reader)
                }
            }
        }

        // Absent required keys are only detected after the closing brace is consumed, by the
        // checks that follow.
        reader.endObject()

        if (filterName == null) {
            throw Util.missingProperty(
                "filterName",
                "filter_name",
                reader
            )
        }
        if (filterValue == null) {
            throw Util.missingProperty(
                "filterValue",
                "filter_value",
                reader
            )
        }
        // Example: an object carrying every required key except result_count completes the loop,
        // then throws here as a missing resultCount / result_count property.
        if (resultCount == null) {
            throw Util.missingProperty(
                "resultCount",
                "result_count",
                reader
            )
        }
        if (url == null) {
            throw Util.missingProperty(
                "url",
                "url",
                reader
            )
        }
        if (c == null) {
            throw Util.missingProperty(
                "c",
                "c",
                reader
            )
        }
        if (i == null) {
            throw Util.missingProperty(
                "i",
                "i",
                reader
            )
        }
        if (s == null) {
            throw Util.missingProperty(
                "s",
                "s",
                reader
            )
        }
        if (key == null) {
            throw Util.missingProperty(
                "key",
                "key",
                reader
            )
        }
        if (us == null) {
            throw Util.missingProperty(
                "us",
                "us",
                reader
            )
        }

        // The required locals are now known to be non-null, so the compiler accepts them here. The
        // constructor takes arguments by position, so this order must match the body's parameters.
        return BrowseResultLoadRequestBody(
            filterName,
            filterValue,
            items,
            resultCount,
            url,
            c,
            i,
            s,
            key,
            ui,
            us,
            analyticsTags,
            beacon,
            section,
            `_dt`
        )
    }

    /**
     * Writes one non-null body. A null body throws, and callers that need JSON null must wrap the
     * adapter with nullSafe().
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun toJson(writer: JsonWriter, value_: BrowseResultLoadRequestBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys go out in options order. Nullable values such as items, ui or _dt are passed to
        // their adapters as they are. A null either appears as JSON null or is omitted, depending
        // on the writer's serializeNulls flag.
        writer.beginObject()
        writer.name("filter_name")
        this.stringAdapter.toJson(writer, value_.filterName)
        writer.name("filter_value")
        this.stringAdapter.toJson(writer, value_.filterValue)
        writer.name("items")
        this.nullableListOfTrackingItemAdapter.toJson(writer, value_.items)
        writer.name("result_count")
        this.intAdapter.toJson(writer, value_.resultCount)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("c")
        this.stringAdapter.toJson(writer, value_.c)
        writer.name("i")
        this.stringAdapter.toJson(writer, value_.i)
        writer.name("s")
        this.intAdapter.toJson(writer, value_.s)
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.name("ui")
        this.nullableStringAdapter.toJson(writer, value_.ui)
        writer.name("us")
        this.listOfNullableStringAdapter.toJson(writer, value_.us)
        writer.name("analytics_tags")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.analyticsTags)
        writer.name("beacon")
        this.nullableBooleanAdapter.toJson(writer, value_.beacon)
        writer.name("section")
        this.nullableStringAdapter.toJson(writer, value_.section)
        writer.name("_dt")
        this.nullableLongAdapter.toJson(writer, value_._dt)
        writer.endObject()
    }
}
