/*
 * Reads and writes RewardIncludedUpcsResponse as a JSON object. fromJson collects count,
 * continuationToken and results into nullable locals in whatever order they arrive. It then calls
 * the constructor directly, since the class declares no defaults, and needs no mask. toJson writes
 * the three keys in a fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardIncludedUpcsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardIncludedUpcsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "continuationToken", "results")

    /**
     * count uses the primitive int adapter, so a JSON null there is an error rather than a missing
     * value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(),
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "continuationToken")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), setOf(), "results")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RewardIncludedUpcsResponse").append(')') }

    override fun fromJson(reader: JsonReader): RewardIncludedUpcsResponse {
        reader.beginObject()

        var count: Int? = null
        var continuationToken: String? = null
        var results: List<Long>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> continuationToken = nullableStringAdapter.fromJson(reader)
                2 -> results = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results",
                    reader)
            }
        }
        reader.endObject()
        // Two failures are kept apart here. A key present with a null value already threw
        // unexpectedNull above, while a key never seen throws missingProperty here.
        // continuationToken may be absent or null, and in both cases it stays null.
        return RewardIncludedUpcsResponse(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                continuationToken = continuationToken,
                results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardIncludedUpcsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("continuationToken")
        // Whether a null token appears in the output as an explicit null depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.continuationToken)
        writer.name("results")
        listOfLongAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
