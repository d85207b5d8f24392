/*
 * Converts the nine-property MonthSavingsSummary to and from a JSON object. fromJson matches each
 * key against a fixed name table and decodes values through one shared Int adapter and one shared
 * Double adapter. It records every key it saw by clearing a bit in a mask. If all nine keys appear
 * it calls the plain constructor; otherwise it passes the mask to the class's default-applying
 * constructor so missing properties take their declared defaults. toJson always writes all nine
 * keys in one fixed order.
 */
package com.selrinex.mobile.selrinex.activity.orders.api.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MonthSavingsSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<MonthSavingsSummary>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches below: "month" is 0 and "teamMemberAmount" is 8.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("month", "year", "savingsTotal", "savingsPercentage", "spendingAmount",
                    "mPerksAmount", "specialsAmount", "couponsAmount", "teamMemberAmount")

    /**
     * Shared by month, year and savingsPercentage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "month")

    /**
     * Shared by the six Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "savingsTotal")

    @Volatile
    private var constructorRef: Constructor<MonthSavingsSummary>? = null

    override fun fromJson(reader: JsonReader): MonthSavingsSummary {
        var month: Int? = 0
        var year: Int? = 0
        var savingsTotal: Double? = 0.0
        var savingsPercentage: Int? = 0
        var spendingAmount: Double? = 0.0
        var mPerksAmount: Double? = 0.0
        var specialsAmount: Double? = 0.0
        var couponsAmount: Double? = 0.0
        var teamMemberAmount: Double? = 0.0
        // Starts with every bit set, and each branch below clears bit n for key index n, so once
        // all nine keys are read the low nine bits are zero and the value is -512.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options; a repeated key just overwrites the
            // earlier value, since its bit is already cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws instead of falling back to a default.
                    month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                            "month", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
                            "year", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    savingsTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savingsTotal",
                            "savingsTotal", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    savingsPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savingsPercentage",
                            "savingsPercentage", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    spendingAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spendingAmount",
                            "spendingAmount", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    mPerksAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mPerksAmount",
                            "mPerksAmount", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    specialsAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialsAmount",
                            "specialsAmount", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    couponsAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponsAmount",
                            "couponsAmount", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    teamMemberAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamMemberAmount",
                            "teamMemberAmount", reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // If only "year" (index 1) is missing, bit 2 stays set and mask0 is -510, so this test
        // fails and the default path runs.
        if (mask0 == -512) {
            @Suppress("UNCHECKED_CAST")
            return MonthSavingsSummary(
                    month!!,
                    year!!,
                    savingsTotal!!,
                    savingsPercentage!!,
                    spendingAmount!!,
                    mPerksAmount!!,
                    specialsAmount!!,
                    couponsAmount!!,
                    teamMemberAmount!!
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<MonthSavingsSummary> = this.constructorRef ?:
            MonthSavingsSummary::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    Double::class.java, Int::class.java, Double::class.java, Double::class.java,
                    Double::class.java, Double::class.java, Double::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments to replace with declared defaults,
            // so the zeros still held for absent keys are not used; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    month,
                    year,
                    savingsTotal,
                    savingsPercentage,
                    spendingAmount,
                    mPerksAmount,
                    specialsAmount,
                    couponsAmount,
                    teamMemberAmount,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MonthSavingsSummary?) {
        // Null is rejected here; callers that need null output must wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value equals the class default, so the output always
        // has all nine names.
        writer.beginObject()
        writer.name("month")
        intAdapter.toJson(writer, value.month)

        writer.name("year")
        intAdapter.toJson(writer, value.year)

        writer.name("savingsTotal")
        doubleAdapter.toJson(writer, value.savingsTotal)

        writer.name("savingsPercentage")
        intAdapter.toJson(writer, value.savingsPercentage)

        writer.name("spendingAmount")
        doubleAdapter.toJson(writer, value.spendingAmount)

        writer.name("mPerksAmount")
        doubleAdapter.toJson(writer, value.mPerksAmount)

        writer.name("specialsAmount")
        doubleAdapter.toJson(writer, value.specialsAmount)

        writer.name("couponsAmount")
        doubleAdapter.toJson(writer, value.couponsAmount)

        writer.name("teamMemberAmount")
        doubleAdapter.toJson(writer, value.teamMemberAmount)

        writer.endObject()
    }

    /**
     * 41 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MonthSavingsSummary").append(')')
    }
}
