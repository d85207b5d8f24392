/*
 * Converts DigitalReceiptsResponse to and from JSON with the keys totalReceiptCount, receipts and
 * months. fromJson reads each known key through a matching delegate adapter, skips unknown keys,
 * and records in a bit mask which of the three properties were present. If all three were present,
 * the public constructor is called directly. Otherwise the Kotlin defaults constructor is looked
 * up once by reflection, kept in constructorRef, and given the mask so that absent properties take
 * their defaults. toJson always writes all three keys.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class DigitalReceiptsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalReceiptsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalReceiptCount", "receipts", "months")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "receiptsCount")

    /**
     * The list types are built with Types.newParameterizedType so that each element goes through
     * Moshi's adapter for DigitalReceipt or MonthSavingsSummary.
     */
    private val listOfDigitalReceiptAdapter: JsonAdapter<List<DigitalReceipt>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DigitalReceipt::class.java),
            emptySet(),
            "receiptsList",
        )

    private val listOfMonthSavingsSummaryAdapter: JsonAdapter<List<MonthSavingsSummary>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MonthSavingsSummary::class.java),
            emptySet(),
            "savingsByMonth",
        )

    @Volatile
    private var constructorRef: Constructor<DigitalReceiptsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DigitalReceiptsResponse)"

    override fun fromJson(reader: JsonReader): DigitalReceiptsResponse {
        var localConstructorRef = constructorRef
        reader.beginObject()

        // Starts at 0 rather than null; when the key is absent this placeholder is still passed to
        // the defaults constructor, which ignores it because bit 0 stays set.
        var receiptsCount: Int? = 0
        var receiptsList: List<DigitalReceipt>? = null
        var savingsByMonth: List<MonthSavingsSummary>? = null
        // Bits 0, 1 and 2 stand for receiptsCount, receiptsList and savingsByMonth; a set bit
        // means that property takes its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    receiptsCount = intAdapter.fromJson(reader)
                    // A key that is present with a null value is an error, not a fallback to the
                    // default.
                    if (receiptsCount == null) {
                        throw Util.unexpectedNull("receiptsCount", "totalReceiptCount", reader)
                    }
                    mask = mask and -2
                }
                1 -> {
                    receiptsList = listOfDigitalReceiptAdapter.fromJson(reader)
                    if (receiptsList == null) {
                        throw Util.unexpectedNull("receiptsList", "receipts", reader)
                    }
                    mask = mask and -3
                }
                2 -> {
                    savingsByMonth = listOfMonthSavingsSummaryAdapter.fromJson(reader)
                    if (savingsByMonth == null) {
                        throw Util.unexpectedNull("savingsByMonth", "months", reader)
                    }
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, so only a response carrying all three keys
        // reaches here, and each cast value was checked non-null when it was read.
        if (mask == -8) {
            return DigitalReceiptsResponse(
                receiptsCount as Int,
                receiptsList as List<DigitalReceipt>,
                savingsByMonth as List<MonthSavingsSummary>
            )
        } else {
            // For example, a body with only receipts gives a mask of -1 and -3 = -3, which leaves
            // bits 0 and 2 set, so the count becomes 0 and months becomes an empty list.
            localConstructorRef = localConstructorRef
                ?: DigitalReceiptsResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
            return localConstructorRef.newInstance(receiptsCount, receiptsList, savingsByMonth,
                mask, null)
        }
    }

    /**
     * Null input throws; callers that need nullable output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DigitalReceiptsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalReceiptCount")
        intAdapter.toJson(writer, value_.receiptsCount)
        writer.name("receipts")
        listOfDigitalReceiptAdapter.toJson(writer, value_.receiptsList)
        writer.name("months")
        listOfMonthSavingsSummaryAdapter.toJson(writer, value_.savingsByMonth)
        writer.endObject()
    }
}
