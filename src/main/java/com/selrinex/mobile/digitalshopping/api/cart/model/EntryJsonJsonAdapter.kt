/*
 * Converts cart entry JSON objects to EntryJson values and back with Moshi. fromJson reads each
 * known key through a per-type delegate adapter and tracks in a bit mask which defaulted
 * constructor parameters were supplied. If all of them appeared, it calls the primary constructor;
 * otherwise it reflectively calls Kotlin's synthetic defaults constructor with that mask, so
 * absent properties take their declared defaults. toJson writes every property in the same key
 * order. The options table, the when branches, the mask bits and the reflective parameter list
 * must all stay in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.AllDiscountDetails
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.LightningCartReward
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi [EntryJson] adapter for the cart entry wire DTO.
 */
class EntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EntryJson>() {

    /**
     * Key names in index order: selectName returns a position in this list, which picks the when
     * branch below and the mask bit cleared there (index n clears bit 1 shl n, so index 14 clears
     * 0x4000). A new key must be appended here, handled below and given its matching bit.
     */
    private val options = JsonReader.Options.of(
        "entryNumber",
        "product",
        "avgPoundsEach",
        "actualQuantity",
        "substitutionNotes",
        "basePrice",
        "depositPrice",
        "pricePerUnit",
        "totalPrice",
        "unit",
        "quantityValue",
        "quantity",
        "updateable",
        "lightningCartReward",
        "allDiscountDetails",
    )

    /**
     * Each delegate is resolved once per adapter instance, and the name argument only labels the
     * lookup. doubleAdapter also decodes actualQuantity and quantityValue.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "entryNumber")

    private val productFullDetailsAdapter: JsonAdapter<ProductFullDetails> = moshi.adapter(
        ProductFullDetails::class.java,
        emptySet(),
        "product",
    )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "avgPoundsEach")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "substitutionNotes")

    /**
     * This has the same ItemPrice type as itemPriceAdapter but is kept for basePrice, the only
     * price that may be null; the other three prices reject null through unexpectedNull.
     */
    private val nullableItemPriceAdapter: JsonAdapter<ItemPrice?> =
        moshi.adapter(ItemPrice::class.java, emptySet(), "basePrice")

    private val itemPriceAdapter: JsonAdapter<ItemPrice> =
        moshi.adapter(ItemPrice::class.java, emptySet(), "depositPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "updateable")

    /**
     * The parameterized List<LightningCartReward> type is needed because List::class.java alone
     * loses the element type the delegate must decode.
     */
    private val listOfLightningCartRewardAdapter: JsonAdapter<List<LightningCartReward>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LightningCartReward::class.java),
            emptySet(),
            "lightningCartReward",
        )

    private val allDiscountDetailsAdapter: JsonAdapter<AllDiscountDetails> =
        moshi.adapter(AllDiscountDetails::class.java, emptySet(), "allDiscountDetails")

    @Volatile
    private var constructorRef: Constructor<EntryJson>? = null

    override fun fromJson(reader: JsonReader): EntryJson {
        // Primitive-typed locals start at placeholder values rather than null because the
        // reflective path passes them into primitive parameters, where null cannot be unboxed. The
        // mask, not these values, decides whether a default is used.
        var entryNumber: Int? = 0
        var product: ProductFullDetails? = null
        var avgPoundsEach: Double? = 0.0
        var actualQuantity: Double? = 0.0
        var substitutionNotes: String? = null
        var basePrice: ItemPrice? = null
        var depositPrice: ItemPrice? = null
        var pricePerUnit: ItemPrice? = null
        var totalPrice: ItemPrice? = null
        var unit: String? = null
        var quantityValue: Double? = 0.0
        var quantity: Long? = 0L
        var updateable: Boolean? = false
        var lightningCartReward: List<LightningCartReward>? = null
        var allDiscountDetails: AllDiscountDetails? = null
        // All bits start set, meaning "use the default", and each defaulted key that is read
        // clears its bit. Bit 1 (product) and the bits above 14 are never cleared.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property throws unexpectedNull instead
                    // of falling back to the default. A repeated key simply overwrites the earlier
                    // value.
                    entryNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "entryNumber",
                        "entryNumber",
                        reader,
                    )
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    // product clears no mask bit because it has no default; its absence is caught
                    // with missingProperty when the object is built.
                    product = productFullDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                }
                2 -> {
                    avgPoundsEach = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "avgPoundsEach",
                        "avgPoundsEach",
                        reader,
                    )
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    actualQuantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actualQuantity",
                        "actualQuantity",
                        reader,
                    )
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    // substitutionNotes and basePrice accept null, and an explicit null still
                    // clears the bit, so that null replaces whatever default the constructor would
                    // supply.
                    substitutionNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    basePrice = nullableItemPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    depositPrice = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "depositPrice",
                        "depositPrice",
                        reader,
                    )
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    pricePerUnit = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pricePerUnit",
                        "pricePerUnit",
                        reader,
                    )
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    totalPrice = itemPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    quantityValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantityValue",
                        "quantityValue",
                        reader,
                    )
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    updateable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateable", "updateable", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lightningCartReward = listOfLightningCartRewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lightningCartReward",
                        "lightningCartReward",
                        reader,
                    )
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    allDiscountDetails = allDiscountDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allDiscountDetails",
                        "allDiscountDetails",
                        reader,
                    )
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask0 == 0xFFFF8002.toInt()) {
            // Worked value: reading all fourteen defaulted keys leaves only bit 1 and bits 15 to
            // 31 set, which is 0xFFFF8002. The !! checks then hold because each such local was
            // assigned from a read that rejected null.
            return EntryJson(
                entryNumber = entryNumber!!,
                product = product ?: throw Util.missingProperty("product", "product", reader),
                avgPoundsEach = avgPoundsEach!!,
                actualQuantity = actualQuantity!!,
                substitutionNotes = substitutionNotes,
                basePrice = basePrice,
                depositPrice = depositPrice!!,
                pricePerUnit = pricePerUnit!!,
                totalPrice = totalPrice!!,
                unit = unit!!,
                quantityValue = quantityValue!!,
                quantity = quantity!!,
                updateable = updateable!!,
                lightningCartReward = lightningCartReward!!,
                allDiscountDetails = allDiscountDetails!!,
            )
        }
        // Example: a payload without unit leaves bit 0x0200 set, so mask0 is 0xFFFF8202 and this
        // path runs. The lookup lists the fifteen parameter types in declaration order, then the
        // Int mask and the DefaultConstructorMarker that Kotlin adds to its defaults constructor.
        // Any change to EntryJson's parameters must be mirrored here, or the lookup throws
        // NoSuchMethodException.
        val constructor = constructorRef ?: EntryJson::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            ProductFullDetails::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            String::class.java,
            ItemPrice::class.java,
            ItemPrice::class.java,
            ItemPrice::class.java,
            ItemPrice::class.java,
            String::class.java,
            Double::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            List::class.java,
            AllDiscountDetails::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Absent properties are passed as their placeholder or as null. The constructor sees their
        // set bit in mask0 and substitutes the declared default, and the trailing null fills the
        // marker slot.
        return constructor.newInstance(
            entryNumber,
            product ?: throw Util.missingProperty("product", "product", reader),
            avgPoundsEach,
            actualQuantity,
            substitutionNotes,
            basePrice,
            depositPrice,
            pricePerUnit,
            totalPrice,
            unit,
            quantityValue,
            quantity,
            updateable,
            lightningCartReward,
            allDiscountDetails,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryJson?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null; nullable use needs the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order on each call, including substitutionNotes and
        // basePrice when they are null. The writer's serializeNulls setting decides whether those
        // null pairs are emitted.
        writer.beginObject()
        writer.name("entryNumber")
        intAdapter.toJson(writer, value_.entryNumber)
        writer.name("product")
        productFullDetailsAdapter.toJson(writer, value_.product)
        writer.name("avgPoundsEach")
        doubleAdapter.toJson(writer, value_.avgPoundsEach)
        writer.name("actualQuantity")
        doubleAdapter.toJson(writer, value_.actualQuantity)
        writer.name("substitutionNotes")
        nullableStringAdapter.toJson(writer, value_.substitutionNotes)
        writer.name("basePrice")
        nullableItemPriceAdapter.toJson(writer, value_.basePrice)
        writer.name("depositPrice")
        itemPriceAdapter.toJson(writer, value_.depositPrice)
        writer.name("pricePerUnit")
        itemPriceAdapter.toJson(writer, value_.pricePerUnit)
        writer.name("totalPrice")
        itemPriceAdapter.toJson(writer, value_.totalPrice)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("quantityValue")
        doubleAdapter.toJson(writer, value_.quantityValue)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.quantity)
        writer.name("updateable")
        booleanAdapter.toJson(writer, value_.updateable)
        writer.name("lightningCartReward")
        listOfLightningCartRewardAdapter.toJson(writer, value_.lightningCartReward)
        writer.name("allDiscountDetails")
        allDiscountDetailsAdapter.toJson(writer, value_.allDiscountDetails)
        writer.endObject()
    }

    /**
     * This string identifies the adapter in Moshi's debug and error output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EntryJson)"
}
