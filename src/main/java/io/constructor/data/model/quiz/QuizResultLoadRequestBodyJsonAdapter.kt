/*
 * Converts a QuizResultLoadRequestBody to and from a JSON object using Moshi. The constructor
 * fetches one delegate adapter per value type from the given Moshi, and both directions send every
 * property through those shared delegates. fromJson matches each incoming key by its index in a
 * fixed name table and holds the values in locals. It builds the body only after the object
 * closes, so a missing required key is reported at that point. toJson writes all seventeen keys in
 * one fixed order.
 */
package io.constructor.data.model.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every delegate adapter is requested once, here in the constructor, so the given Moshi must be
 * able to supply each value type before this adapter can be created.
 */
public class QuizResultLoadRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizResultLoadRequestBody>() {
    /**
     * The position of each name is the number that selectName returns, and fromJson's when
     * branches rely on it: "quiz_id" is 0 and "_dt" is 16. Inserting or reordering a name without
     * renumbering those branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quiz_id", "quiz_version_id", "quiz_session_id", "url",
        "result_page", "result_count", "result_id", "c", "i",
        "s", "key", "ui", "us", "analytics_tags", "beacon", "section",
        "_dt",
    )

    /**
     * One adapter serves every non-null string property. The last argument only labels lookup
     * failures and has no effect on parsing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "quizId")

    /**
     * Boxed Integer, so a JSON null can come back as null for the optional page and count values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "resultPage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultId")

    /**
     * Primitive int adapter, used only for s, which the body requires.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "s")

    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "us")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "analyticsTags")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

    /**
     * Returns a fixed label naming the target type; 47 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("QuizResultLoadRequestBody").append(')')
        }

    /**
     * The reader must be positioned at the start of an object. Keys may arrive in any order. A
     * repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): QuizResultLoadRequestBody {
        // Each local stays null until its key is read. For required properties that null is the
        // signal for missingProperty after the loop.
        var quizId: String? = null
        var quizVersionId: String? = null
        var quizSessionId: String? = null
        var url: String? = null
        var resultPage: Int? = null
        var resultCount: Int? = null
        var resultId: String? = null
        var c: String? = null
        var i: String? = null
        var s: Int? = null
        var key: String? = null
        var ui: String? = null
        var us: List<String>? = null
        var analyticsTags: Map<String, String>? = null
        var beacon: Boolean? = null
        var section: String? = null
        var _dt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key with an explicit JSON null fails at once through
                    // unexpectedNull. For example, "quiz_id": null throws here before the rest of
                    // the object is read.
                    quizId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizId",
                        "quiz_id", reader)
                }

                1 -> {
                    quizVersionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizVersionId",
                        "quiz_version_id", reader)
                }

                2 -> {
                    quizSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizSessionId",
                        "quiz_session_id", reader)
                }

                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }

                // Optional values take null either from an explicit JSON null or from an absent
                // key, and the two cases give the same result.
                4 -> {
                    resultPage = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    resultCount = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    resultId = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    c = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
                }

                8 -> {
                    i = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i", reader)
                }

                9 -> {
                    s = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s", reader)
                }

                10 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                }

                11 -> {
                    ui = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    // us is required: a null list fails here, and an absent one fails after the
                    // object closes.
                    us = listOfNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("us",
                        "us", reader)
                }

                13 -> {
                    analyticsTags = nullableMapOfStringStringAdapter.fromJson(reader)
                }

                14 -> {
                    beacon = nullableBooleanAdapter.fromJson(reader)
                }

                15 -> {
                    section = nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    _dt = nullableLongAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader moves past this object before the required keys
        // are checked.
        reader.endObject()
        // Checks required keys in argument order, so the first one missing decides the error. For
        // example, an object with every required key except "us" gets through every check up to
        // us, then fails with missingProperty("us", "us").
        return QuizResultLoadRequestBody(
            quizId = quizId ?: throw Util.missingProperty("quizId", "quiz_id", reader),
            quizVersionId = quizVersionId ?: throw Util.missingProperty("quizVersionId",
                "quiz_version_id", reader),
            quizSessionId = quizSessionId ?: throw Util.missingProperty("quizSessionId",
                "quiz_session_id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            resultPage = resultPage,
            resultCount = resultCount,
            resultId = resultId,
            c = c ?: throw Util.missingProperty("c", "c", reader),
            i = i ?: throw Util.missingProperty("i", "i", reader),
            s = s ?: throw Util.missingProperty("s", "s", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            ui = ui,
            us = us ?: throw Util.missingProperty("us", "us", reader),
            analyticsTags = analyticsTags,
            beacon = beacon,
            section = section,
            _dt = _dt
        )
    }

    /**
     * Only a non-null value can be written. A caller with a nullable value needs the nullSafe
     * wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: QuizResultLoadRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seventeen names are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("quiz_id")
        stringAdapter.toJson(writer, value.quizId)
        writer.name("quiz_version_id")
        stringAdapter.toJson(writer, value.quizVersionId)
        writer.name("quiz_session_id")
        stringAdapter.toJson(writer, value.quizSessionId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("result_page")
        // A null optional value is written as a JSON null. Whether its name then stays in the
        // output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.resultPage)
        writer.name("result_count")
        nullableIntAdapter.toJson(writer, value.resultCount)
        writer.name("result_id")
        nullableStringAdapter.toJson(writer, value.resultId)
        writer.name("c")
        stringAdapter.toJson(writer, value.c)
        writer.name("i")
        stringAdapter.toJson(writer, value.i)
        writer.name("s")
        intAdapter.toJson(writer, value.s)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("ui")
        nullableStringAdapter.toJson(writer, value.ui)
        writer.name("us")
        listOfNullableStringAdapter.toJson(writer, value.us)
        writer.name("analytics_tags")
        nullableMapOfStringStringAdapter.toJson(writer, value.analyticsTags)
        writer.name("beacon")
        nullableBooleanAdapter.toJson(writer, value.beacon)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value.section)
        writer.name("_dt")
        nullableLongAdapter.toJson(writer, value._dt)
        // Closes the object. The writer must be in a state that accepts a value when toJson
        // starts, because beginObject above opens a new value.
        writer.endObject()
    }
}
