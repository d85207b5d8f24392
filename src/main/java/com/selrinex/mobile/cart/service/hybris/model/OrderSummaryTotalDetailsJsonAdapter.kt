/*
 * Converts OrderSummaryTotalDetails to and from a JSON object with 23 price fields, all nullable
 * PriceValueDto values read and written through one shared delegate adapter. fromJson matches each
 * key against a fixed name table and records in a bitmask which fields appeared. If all 23
 * appeared it calls the primary constructor directly. Otherwise it calls a reflectively found
 * constructor that takes the mask and a marker, so absent fields get their declared defaults. That
 * constructor is cached after the first lookup. toJson writes all 23 names in the same fixed order
 * as the name table.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to obtain the delegate adapter for
 * PriceValueDto; nothing else from it is kept.
 */
class OrderSummaryTotalDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderSummaryTotalDetails>() {
    /**
     * Filled lazily by the first fromJson call that is missing a field. It is volatile so a lookup
     * made on one thread is visible to others. If two threads race, each performs the same lookup
     * and stores an equivalent constructor, so the race only costs a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderSummaryTotalDetails>? = null

    /**
     * A name's position in this table is what selectName returns, and it must match the when
     * branches and bit positions in fromJson. For example, "ebtSelectedAmount" is at index 9, so
     * its branch clears bit 1 shl 9 = 0x200. Reordering these names without changing the branches
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "convenienceFee",
            "couponsSavings",
            "creditTransactionAmount",
            "deliveryCost",
            "depositPrice",
            "ebtCapturedBalance",
            "ebtEligibleTotal",
            "ebtNetSuggestedTotal",
            "ebtNonEligibleTotal",
            "ebtSelectedAmount",
            "ebtSuggestedTotal",
            "ebtSurchargePrice",
            "extendedDeliveryCost",
            "itemsTotal",
            "mperksSavings",
            "rtsCapturedBalance",
            "specialsSavings",
            "teamMemberSavings",
            "totalCosts",
            "totalPrice",
            "totalPriceWithTax",
            "totalSavings",
            "totalTax",
        )

    /**
     * All 23 fields share the PriceValueDto type, so one delegate serves every field;
     * "convenienceFee" is passed only as the label for this lookup.
     */
    private val nullablePriceValueDtoAdapter: JsonAdapter<PriceValueDto?> =
        moshi.adapter(PriceValueDto::class.java, emptySet(), "convenienceFee")

    /**
     * Reads one JSON object; any value type other than an object fails in beginObject. Fields are
     * collected in locals and the object is built only after endObject. An explicit JSON null
     * still clears the field's bit, so it is passed as null instead of being replaced by the
     * default.
     */
    override fun fromJson(reader: JsonReader): OrderSummaryTotalDetails {
        // A cleared bit marks a parameter that was read from the JSON
        var mask0 = -1
        // Every local starts as null and is passed to the constructor even when its key was
        // absent; the defaults constructor ignores the argument at any position whose mask bit is
        // still set.
        var convenienceFee: PriceValueDto? = null
        var couponsSavings: PriceValueDto? = null
        var creditTransactionAmount: PriceValueDto? = null
        var deliveryCost: PriceValueDto? = null
        var depositPrice: PriceValueDto? = null
        var ebtCapturedBalance: PriceValueDto? = null
        var ebtEligibleTotal: PriceValueDto? = null
        var ebtNetSuggestedTotal: PriceValueDto? = null
        var ebtNonEligibleTotal: PriceValueDto? = null
        var ebtSelectedAmount: PriceValueDto? = null
        var ebtSuggestedTotal: PriceValueDto? = null
        var ebtSurchargePrice: PriceValueDto? = null
        var extendedDeliveryCost: PriceValueDto? = null
        var itemsTotal: PriceValueDto? = null
        var mperksSavings: PriceValueDto? = null
        var rtsCapturedBalance: PriceValueDto? = null
        var specialsSavings: PriceValueDto? = null
        var teamMemberSavings: PriceValueDto? = null
        var totalCosts: PriceValueDto? = null
        var totalPrice: PriceValueDto? = null
        var totalPriceWithTax: PriceValueDto? = null
        var totalSavings: PriceValueDto? = null
        var totalTax: PriceValueDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, so the later value wins; clearing its
            // already-cleared bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    convenienceFee = nullablePriceValueDtoAdapter.fromJson(reader)
                    // Starting from -1 (0xFFFFFFFF), this leaves 0xFFFFFFFE, which marks parameter
                    // 0 as supplied.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    couponsSavings = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    creditTransactionAmount = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    deliveryCost = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    depositPrice = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    ebtCapturedBalance = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ebtEligibleTotal = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    ebtNetSuggestedTotal = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    ebtNonEligibleTotal = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    ebtSelectedAmount = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    ebtSuggestedTotal = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    ebtSurchargePrice = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    extendedDeliveryCost = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    itemsTotal = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    mperksSavings = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    rtsCapturedBalance = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    specialsSavings = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    teamMemberSavings = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    totalCosts = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    totalPrice = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    totalPriceWithTax = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    totalSavings = nullablePriceValueDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    totalTax = nullablePriceValueDtoAdapter.fromJson(reader)
                    // The highest bit used is 1 shl 22 = 0x400000, so the 23 fields fit in one Int
                    // mask.
                    mask0 = mask0 and 0x400000.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its whole value must be skipped; otherwise the next loop pass would read the
                    // wrong token. Unknown keys are therefore ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all 23 low bits of -1 gives 0xFFFFFFFF and not 0x7FFFFF = 0xFF800000. Any other
        // value means at least one field was missing.
        if (mask0 == 0xff800000.toInt()) {
            // Every parameter was present, so the constructor can be called directly
            return OrderSummaryTotalDetails(convenienceFee, couponsSavings, creditTransactionAmount, deliveryCost, depositPrice, ebtCapturedBalance, ebtEligibleTotal, ebtNetSuggestedTotal, ebtNonEligibleTotal, ebtSelectedAmount, ebtSuggestedTotal, ebtSurchargePrice, extendedDeliveryCost, itemsTotal, mperksSavings, rtsCapturedBalance, specialsSavings, teamMemberSavings, totalCosts, totalPrice, totalPriceWithTax, totalSavings, totalTax)
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<OrderSummaryTotalDetails> =
            this.constructorRef ?: OrderSummaryTotalDetails::class.java.getDeclaredConstructor(
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                PriceValueDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The argument order must match the getDeclaredConstructor parameter list above: 23
        // values, then the Int mask, then null for the marker slot. For example, if only
        // totalPrice (index 19) was read, the mask is -1 and not 0x80000 = 0xFFF7FFFF, and every
        // other parameter takes its default.
        return localConstructor.newInstance(
            convenienceFee,
            couponsSavings,
            creditTransactionAmount,
            deliveryCost,
            depositPrice,
            ebtCapturedBalance,
            ebtEligibleTotal,
            ebtNetSuggestedTotal,
            ebtNonEligibleTotal,
            ebtSelectedAmount,
            ebtSuggestedTotal,
            ebtSurchargePrice,
            extendedDeliveryCost,
            itemsTotal,
            mperksSavings,
            rtsCapturedBalance,
            specialsSavings,
            teamMemberSavings,
            totalCosts,
            totalPrice,
            totalPriceWithTax,
            totalSavings,
            totalTax,
            mask0,
            null,
        )
    }

    /**
     * A top-level null cannot be written by this adapter and throws; callers that need null must
     * wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderSummaryTotalDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written, including names of fields whose value is null.
        writer.beginObject()
        writer.name("convenienceFee")
        // A null field goes through the nullable delegate, so the writer's serializeNulls setting
        // decides whether that name and a JSON null appear in the output.
        nullablePriceValueDtoAdapter.toJson(writer, value_.convenienceFee)
        writer.name("couponsSavings")
        nullablePriceValueDtoAdapter.toJson(writer, value_.couponsSavings)
        writer.name("creditTransactionAmount")
        nullablePriceValueDtoAdapter.toJson(writer, value_.creditTransactionAmount)
        writer.name("deliveryCost")
        nullablePriceValueDtoAdapter.toJson(writer, value_.deliveryCost)
        writer.name("depositPrice")
        nullablePriceValueDtoAdapter.toJson(writer, value_.depositPrice)
        writer.name("ebtCapturedBalance")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtCapturedBalance)
        writer.name("ebtEligibleTotal")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtEligibleTotal)
        writer.name("ebtNetSuggestedTotal")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtNetSuggestedTotal)
        writer.name("ebtNonEligibleTotal")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtNonEligibleTotal)
        writer.name("ebtSelectedAmount")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtSelectedAmount)
        writer.name("ebtSuggestedTotal")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtSuggestedTotal)
        writer.name("ebtSurchargePrice")
        nullablePriceValueDtoAdapter.toJson(writer, value_.ebtSurchargePrice)
        writer.name("extendedDeliveryCost")
        nullablePriceValueDtoAdapter.toJson(writer, value_.extendedDeliveryCost)
        writer.name("itemsTotal")
        nullablePriceValueDtoAdapter.toJson(writer, value_.itemsTotal)
        writer.name("mperksSavings")
        nullablePriceValueDtoAdapter.toJson(writer, value_.mperksSavings)
        writer.name("rtsCapturedBalance")
        nullablePriceValueDtoAdapter.toJson(writer, value_.rtsCapturedBalance)
        writer.name("specialsSavings")
        nullablePriceValueDtoAdapter.toJson(writer, value_.specialsSavings)
        writer.name("teamMemberSavings")
        nullablePriceValueDtoAdapter.toJson(writer, value_.teamMemberSavings)
        writer.name("totalCosts")
        nullablePriceValueDtoAdapter.toJson(writer, value_.totalCosts)
        writer.name("totalPrice")
        nullablePriceValueDtoAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalPriceWithTax")
        nullablePriceValueDtoAdapter.toJson(writer, value_.totalPriceWithTax)
        writer.name("totalSavings")
        nullablePriceValueDtoAdapter.toJson(writer, value_.totalSavings)
        writer.name("totalTax")
        nullablePriceValueDtoAdapter.toJson(writer, value_.totalTax)
        writer.endObject()
    }

    /**
     * This string only labels the adapter, for example in debug output or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OrderSummaryTotalDetails)"
}
