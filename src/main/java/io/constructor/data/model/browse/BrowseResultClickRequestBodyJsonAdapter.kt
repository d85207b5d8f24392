/*
 * Converts between JSON objects and BrowseResultClickRequestBody values for Moshi, using sixteen
 * fixed snake_case keys. The constructor looks up one child adapter per value shape from the given
 * Moshi instance. fromJson and toJson hand each field to those adapters. fromJson collects fields
 * into nullable locals while it scans the object, then requires nine keys to be present and
 * non-null before it builds the body. toJson writes every key back in a fixed order, and the
 * adapter keeps no per-call state.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseResultClickRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseResultClickRequestBody>() {

    /**
     * selectName matches names against this list. A name's position here is the branch number in
     * fromJson's when, so adding, removing or reordering an entry means renumbering those branches
     * too. Otherwise values land in the wrong variables. Example: "key" sits at position 8, so it
     * reaches branch 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filter_name",
        "filter_value",
        "item_id",
        "variation_id",
        "result_position_on_page",
        "c",
        "i",
        "s",
        "key",
        "ui",
        "us",
        "analytics_tags",
        "beacon",
        "section",
        "_dt",
        "result_id"
    )

    /**
     * One non-null String adapter serves filter_name, filter_value, item_id, c, i and key, for
     * both reading and writing. The last argument only labels the lookup in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filterName")

    /**
     * Shared by the optional string keys variation_id, ui, section and result_id, whose values may
     * be JSON null or absent without failing the read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "variation_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "resultPositionOnPage")

    /**
     * Decodes the us array of strings. us is required, so a missing or null array ends fromJson
     * with an exception.
     */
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
     * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can come back as null
     * rather than needing a primitive. The Long adapter below follows the same rule for _dt.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

    /**
     * Capacity 50 is the exact output length: 21 characters for GeneratedJsonAdapter(, plus 28 for
     * the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BrowseResultClickRequestBody").append(')')
    }

    /**
     * Expects the reader to be at a JSON object and consumes all of it. Each recognised value goes
     * into a local, and unknown names are skipped. Required fields are checked twice: inside the
     * loop for an explicit null, and after the object for absence. Any failure throws an exception
     * built by Util instead of returning a partial body.
     */
    override fun fromJson(reader: JsonReader): BrowseResultClickRequestBody {
        // Every local starts null. After the loop, null means the key never appeared, and for
        // optional fields it simply becomes the body's null value.
        var filterName: String? = null
        var filterValue: String? = null
        var item_id: String? = null
        var variationId: String? = null
        var resultPositionOnPage: Int? = null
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
        var resultId: String? = null

        reader.beginObject()

        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filterName = this.stringAdapter.fromJson(reader)
                    // A filter_name that is present but null fails here, with both the Kotlin name
                    // and the JSON name in the message, rather than waiting for the
                    // missing-property checks.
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
                    item_id = this.stringAdapter.fromJson(reader)
                    if (item_id == null) {
                        throw Util.unexpectedNull(
                            "item_id",
                            "item_id",
                            reader
                        )
                    }
                }
                3 -> {
                    variationId = this.nullableStringAdapter.fromJson(reader)
                    // Do not throw exception for variationId, here
                }
                4 -> {
                    resultPositionOnPage = this.intAdapter.fromJson(reader)
                    if (resultPositionOnPage == null) {
                        throw Util.unexpectedNull(
                            "resultPositionOnPage",
                            "result_position_on_page",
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
                // ui is optional, like analytics_tags, beacon, section, _dt and result_id below.
                // Whatever the adapter returns, null included, is stored without a check.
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
                15 -> {
                    resultId = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        // The presence checks run only after the closing brace is consumed, so absent keys are
        // reported once the whole object has been read.
        reader.endObject()

        // Catches keys that never appeared. Example: an object with filter_value but no
        // filter_name passes the loop, then fails here with a missing-property exception naming
        // filterName and filter_name.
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
        if (item_id == null) {
            throw Util.missingProperty(
                "item_id",
                "item_id",
                reader
            )
        }
        if (resultPositionOnPage == null) {
            throw Util.missingProperty(
                "resultPositionOnPage",
                "result_position_on_page",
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

        // After the checks the compiler treats the required locals as non-null, so they can be
        // passed straight in. Arguments are positional and must follow the body's parameter order.
        return BrowseResultClickRequestBody(
            filterName,
            filterValue,
            item_id,
            variationId,
            resultPositionOnPage,
            c,
            i,
            s,
            key,
            ui,
            us,
            analyticsTags,
            beacon,
            section,
            `_dt`,
            resultId
        )
    }

    /**
     * Serialises a non-null body as one JSON object. A null body is refused rather than written as
     * JSON null.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun toJson(writer: JsonWriter, value_: BrowseResultClickRequestBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All sixteen keys are written in options order, optional ones included. Whether a null
        // optional value appears as null or is dropped follows the writer's serializeNulls
        // setting, as usual for Moshi.
        writer.beginObject()
        writer.name("filter_name")
        this.stringAdapter.toJson(writer, value_.filterName)
        writer.name("filter_value")
        this.stringAdapter.toJson(writer, value_.filterValue)
        writer.name("item_id")
        // item_id and variation_id are read from the body under those exact property names, unlike
        // the camelCase properties around them.
        this.stringAdapter.toJson(writer, value_.item_id)
        writer.name("variation_id")
        this.nullableStringAdapter.toJson(writer, value_.variation_id)
        writer.name("result_position_on_page")
        this.intAdapter.toJson(writer, value_.resultPositionOnPage)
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
        writer.name("result_id")
        this.nullableStringAdapter.toJson(writer, value_.resultId)
        writer.endObject()
    }
}
