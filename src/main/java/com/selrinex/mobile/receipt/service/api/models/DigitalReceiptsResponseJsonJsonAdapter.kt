/*
 * Converts DigitalReceiptsResponseJson to and from JSON for Moshi. fromJson reads known keys into
 * locals and clears one mask bit per key found. The plain constructor is used only when all three
 * keys appeared; otherwise a cached reflective constructor receives the mask and fills absent
 * properties with their defaults.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DigitalReceiptsResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalReceiptsResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalReceiptCount",
        "receipts", "months")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "receiptsCount")

    /**
     * The list type is nullable, so a JSON null for receipts is accepted, unlike months, where a
     * null result throws.
     */
    private val nullableListOfDigitalReceiptJsonAdapter:
            JsonAdapter<List<DigitalReceiptJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DigitalReceiptJson::class.java),
        emptySet(), "receiptsList")

    private val listOfMonthSavingsSummaryJsonAdapter:
            JsonAdapter<List<MonthSavingsSummaryJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MonthSavingsSummaryJson::class.java),
        emptySet(), "savingsByMonth")

    @Volatile
    private var constructorRef: Constructor<DigitalReceiptsResponseJson>? = null

    public override fun fromJson(reader: JsonReader): DigitalReceiptsResponseJson {
        // It starts at 0, not null, so an absent key still passes a value the reflective call can
        // unbox into the primitive Int parameter.
        var receiptsCount: Int? = 0
        var receiptsList: List<DigitalReceiptJson>? = null
        var savingsByMonth: List<MonthSavingsSummaryJson>? = null
        // Bits 1, 2 and 4 stand for receiptsCount, receiptsList and savingsByMonth.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value1 = intAdapter.fromJson(reader)
                    receiptsCount = value1 ?: throw Util.unexpectedNull("receiptsCount",
                            "totalReceiptCount", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null is kept and its bit cleared, so "receipts": null gives a
                    // null list, while an absent key gives the empty default.
                    receiptsList = nullableListOfDigitalReceiptJsonAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value1 = listOfMonthSavingsSummaryJsonAdapter.fromJson(reader)
                    savingsByMonth = value1 ?: throw Util.unexpectedNull("savingsByMonth",
                            "months", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means every field was read, so no defaults are needed
        return if (mask == -8) {
            @Suppress("UNCHECKED_CAST") DigitalReceiptsResponseJson(
                receiptsCount = receiptsCount!!,
                receiptsList = receiptsList,
                savingsByMonth = savingsByMonth as List<MonthSavingsSummaryJson>,
            )
        } else {
            // For example, {"totalReceiptCount":3} leaves mask -1 & ~1 = -2. Bits 2 and 4 stay
            // set, so both lists become empty and the count is 3.
            val localConstructor: Constructor<DigitalReceiptsResponseJson> =
                this.constructorRef ?:
                    DigitalReceiptsResponseJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            List::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent lists are passed as null, and their set mask bits make the constructor use
            // the defaults instead.
            localConstructor.newInstance(
                receiptsCount,
                receiptsList,
                savingsByMonth,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: DigitalReceiptsResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, in a fixed order.
        writer.name("totalReceiptCount")
        intAdapter.toJson(writer, value.receiptsCount)
        writer.name("receipts")
        nullableListOfDigitalReceiptJsonAdapter.toJson(writer, value.receiptsList)
        writer.name("months")
        listOfMonthSavingsSummaryJsonAdapter.toJson(writer, value.savingsByMonth)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DigitalReceiptsResponseJson").append(')')
    }
}
