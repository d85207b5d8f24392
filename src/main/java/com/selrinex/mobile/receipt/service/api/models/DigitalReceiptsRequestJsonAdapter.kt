/*
 * Converts DigitalReceiptsRequest to and from JSON for Moshi, sharing one String adapter and one
 * Int adapter between both directions. fromJson reads each known key into a nullable local, and an
 * int mask records whether the defaulted options key appeared. The object is then built directly
 * or through a cached reflective constructor that fills in the default. toJson writes every
 * property back under its JSON key.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DigitalReceiptsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalReceiptsRequest>() {
    /**
     * This order fixes the indices that reader.selectName returns, from 0 for fromDate to 4 for options.
     * The when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromDate", "toDate",
        "numberOfReceiptsInEachPage", "pageIndex", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "pageSize")

    @Volatile
    private var constructorRef: Constructor<DigitalReceiptsRequest>? = null

    public override fun fromJson(reader: JsonReader): DigitalReceiptsRequest {
        var startDate: String? = null
        var endDate: String? = null
        var pageSize: Int? = null
        var pageIndex: Int? = null
        var sortType: String? = null
        // All bits start set. Only bit 0x10, for sortType, is ever cleared, so the mask ends as
        // either -1 or -17.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 marks an unrecognised key; its value is skipped, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value1 = stringAdapter.fromJson(reader)
                    // A JSON null for a required string throws instead of being stored.
                    startDate = value1 ?: throw Util.unexpectedNull("startDate",
                            "fromDate", reader)
                }
                1 -> {
                    val value1 = stringAdapter.fromJson(reader)
                    endDate = value1 ?: throw Util.unexpectedNull("endDate", "toDate", reader)
                }
                2 -> {
                    val value1 = intAdapter.fromJson(reader)
                    pageSize = value1 ?: throw Util.unexpectedNull("pageSize",
                            "numberOfReceiptsInEachPage", reader)
                }
                3 -> {
                    val value1 = intAdapter.fromJson(reader)
                    pageIndex = value1 ?: throw Util.unexpectedNull("pageIndex",
                            "pageIndex", reader)
                }
                4 -> {
                    val value1 = stringAdapter.fromJson(reader)
                    sortType = value1 ?: throw Util.unexpectedNull("sortType", "options", reader)
                    // sortType was read, so its default bit is cleared
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with bit 0x10 cleared. If the four other keys are present, the plain
        // constructor runs; if any of them is missing, it throws.
        return if (mask == -17) {
            @Suppress("UNCHECKED_CAST") DigitalReceiptsRequest(
                startDate = startDate ?: throw Util.missingProperty("startDate", "fromDate",
                        reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "toDate", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize",
                        "numberOfReceiptsInEachPage", reader),
                pageIndex = pageIndex ?: throw Util.missingProperty("pageIndex",
                        "pageIndex", reader),
                sortType = sortType as String,
            )
        } else {
            // This path runs when options was absent. Kotlin replaces each argument whose mask bit
            // is set with its declared default. Only sortType has one, so it becomes
            // "SortReceiptByDateDescending" although null is passed, and the other set bits change
            // nothing.
            val localConstructor: Constructor<DigitalReceiptsRequest> =
                this.constructorRef ?:
                    DigitalReceiptsRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                startDate ?: throw Util.missingProperty("startDate", "fromDate",
                        reader),
                endDate ?: throw Util.missingProperty("endDate", "toDate", reader),
                pageSize ?: throw Util.missingProperty("pageSize",
                        "numberOfReceiptsInEachPage", reader),
                pageIndex ?: throw Util.missingProperty("pageIndex",
                        "pageIndex", reader),
                sortType,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: DigitalReceiptsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order and none is skipped, so options is sent even when it
        // holds the default.
        writer.beginObject()
        writer.name("fromDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("toDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("numberOfReceiptsInEachPage")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pageIndex")
        intAdapter.toJson(writer, value.pageIndex)
        writer.name("options")
        stringAdapter.toJson(writer, value.sortType)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 characters of "GeneratedJsonAdapter(", 22 of the class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DigitalReceiptsRequest").append(')')
    }
}
