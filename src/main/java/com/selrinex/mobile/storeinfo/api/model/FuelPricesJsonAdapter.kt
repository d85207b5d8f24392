/*
 * Converts between FuelPrices and a JSON object keyed FuelType, FuelPrice and PriceEffectiveDate
 * for Moshi. fromJson walks the object once, fills locals, and records in a bit mask which keys
 * appeared. toJson emits the three keys in a fixed order through the same delegate adapters. The
 * first read that lacks a key looks up Kotlin's default-argument constructor, which is then
 * reused.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FuelPricesJsonAdapter(moshi: Moshi) : JsonAdapter<FuelPrices>() {
    /**
     * Positions in this list are the indices selectName returns below, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "FuelType",
    "FuelPrice",
    "PriceEffectiveDate"
    )

    private val nullableFuelTypesAdapter: JsonAdapter<FuelTypes?> = moshi.adapter(FuelTypes::class.java,
        emptySet(), "fuelType")

    /**
     * This adapter is non-null, so a JSON null for FuelPrice is rejected in fromJson. The last
     * argument only labels error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "fuelPrice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "priceEffectiveDate")

    /**
     * Volatile so a lookup made on one thread is seen by others; two racing lookups just store
     * equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<FuelPrices>? = null

    override fun fromJson(reader: JsonReader): FuelPrices {
        var fuelType: FuelTypes? = null
        var fuelPrice: Double? = 0.0
        var priceEffectiveDate: String? = null
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields
            // never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fuelType = nullableFuelTypesAdapter.fromJson(reader)
                    // $mask starts with all bits set; a read property clears its bit.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    fuelPrice = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fuelPrice", "FuelPrice", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    priceEffectiveDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                else -> {  }
            }
        }
        reader.endObject()

        // 0xfffffff8 has bits 0 to 2 cleared, meaning every key was present, so the plain
        // constructor is enough.
        return if (mask == 0xfffffff8.toInt()) {
            FuelPrices(
                fuelType = fuelType,
                fuelPrice = fuelPrice!!,
                priceEffectiveDate = priceEffectiveDate
            )
        } else {
            // Example: if only FuelType and FuelPrice are read, mask is 0xfffffffc. Bit 0x4 stays
            // set, so the default-argument constructor uses the declared default for
            // priceEffectiveDate instead of the null local.
            val localConstructor: Constructor<FuelPrices> = this.constructorRef ?: FuelPrices::class.java
                .getDeclaredConstructor(
                FuelTypes::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
               fuelType,
               fuelPrice,
               priceEffectiveDate,
               mask,
               null
            )
        }
    }

    /**
     * A null value throws here; wrap the adapter with nullSafe() to allow it. Whether a null
     * property is written or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FuelPrices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FuelType")
        nullableFuelTypesAdapter.toJson(writer, value.fuelType)
        writer.name("FuelPrice")
        doubleAdapter.toJson(writer, value.fuelPrice)
        writer.name("PriceEffectiveDate")
        nullableStringAdapter.toJson(writer, value.priceEffectiveDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FuelPrices").append(')')
    }
}
