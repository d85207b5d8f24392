/*
 * Maps an OrderPrice to and from a JSON object of ten fields: six go through one ItemPrice adapter
 * and four through one adapter for lists of PromotionResult. Reading walks the object once and
 * clears a bit in an int mask for each field it sees. If all ten were seen, it builds the result
 * directly; otherwise it goes through a reflected constructor that takes the mask and is looked up
 * once, then cached in a volatile field. Writing always emits all ten names in one fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderPriceJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPrice>() {

    /**
     * selectName returns positions in this list, so position 0 must stay "totalPrice" through
     * position 9 "potentialOrderPromotions" to match the branches in fromJson; reordering it
     * without the branches routes values into the wrong properties.
     */
    private val options = JsonReader.Options.of("totalPrice", "billingTime", "totalTax", "subTotal",
            "deliveryCost", "totalDiscounts", "appliedProductPromotions", "appliedOrderPromotions",
            "potentialProductPromotions", "potentialOrderPromotions")

    /**
     * One ItemPrice adapter serves all six price fields, from totalPrice through totalDiscounts.
     */
    private val itemPriceAdapter: JsonAdapter<ItemPrice> =
            moshi.adapter(ItemPrice::class.java, emptySet(), "totalPrice")

    /**
     * One adapter for List<PromotionResult> serves all four promotion lists; the parameterized
     * type keeps the element type that a raw List class would lose.
     */
    private val listOfPromotionResultAdapter: JsonAdapter<List<PromotionResult>> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java, PromotionResult::class.java),
            emptySet(), "appliedProductPromotions")

    /**
     * Holds the reflected constructor after the first read that misses a field; being volatile,
     * the stored reference is seen by other threads, and a race only costs two lookups of the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderPrice>? = null

    /**
     * Reads one JSON object, requires each field that is present to be non-null, skips unknown
     * keys, and leaves absent fields to the mask path below.
     */
    override fun fromJson(reader: JsonReader): OrderPrice {
        reader.beginObject()
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        var totalPrice: ItemPrice? = null
        var billingTime: ItemPrice? = null
        var totalTax: ItemPrice? = null
        var subTotal: ItemPrice? = null
        var deliveryCost: ItemPrice? = null
        var totalDiscounts: ItemPrice? = null
        var appliedProductPromotions: List<PromotionResult>? = null
        var appliedOrderPromotions: List<PromotionResult>? = null
        var potentialProductPromotions: List<PromotionResult>? = null
        var potentialOrderPromotions: List<PromotionResult>? = null
        // A key that appears twice is read twice; the later value wins and its bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the field instead of
                    // being treated like an absent field.
                    totalPrice = itemPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalPrice", "totalPrice",
                                    reader)
                    // Index n clears bit n, so 0x1 through 0x200 cover the ten fields.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billingTime = itemPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("billingTime", "billingTime",
                                    reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    totalTax = itemPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalTax", "totalTax", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subTotal = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subTotal", "subTotal", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    deliveryCost = itemPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryCost", "deliveryCost",
                                    reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalDiscounts = itemPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalDiscounts", "totalDiscounts",
                                    reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    appliedProductPromotions = listOfPromotionResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appliedProductPromotions",
                                    "appliedProductPromotions", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    appliedOrderPromotions = listOfPromotionResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appliedOrderPromotions",
                                    "appliedOrderPromotions", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    potentialProductPromotions = listOfPromotionResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("potentialProductPromotions",
                                    "potentialProductPromotions", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    potentialOrderPromotions = listOfPromotionResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("potentialOrderPromotions",
                                    "potentialOrderPromotions", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Name and value are both consumed so the reader stays positioned on the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten properties were present
        if (mask0 == -1024) {
            // -1024 is -1 with its low ten bits cleared, so every field was read and each cast
            // below is on a non-null value; a body with only totalPrice and totalTax leaves mask0
            // at -1 & ~1 & ~4 = -6 and skips this branch.
            return OrderPrice(
                    totalPrice = totalPrice as ItemPrice,
                    billingTime = billingTime as ItemPrice,
                    totalTax = totalTax as ItemPrice,
                    subTotal = subTotal as ItemPrice,
                    deliveryCost = deliveryCost as ItemPrice,
                    totalDiscounts = totalDiscounts as ItemPrice,
                    appliedProductPromotions = appliedProductPromotions as List<PromotionResult>,
                    appliedOrderPromotions = appliedOrderPromotions as List<PromotionResult>,
                    potentialProductPromotions = potentialProductPromotions as List<PromotionResult>,
                    potentialOrderPromotions = potentialOrderPromotions as List<PromotionResult>
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<OrderPrice> = this.constructorRef
                ?: OrderPrice::class.java.getDeclaredConstructor(ItemPrice::class.java,
                        ItemPrice::class.java, ItemPrice::class.java, ItemPrice::class.java,
                        ItemPrice::class.java, ItemPrice::class.java, List::class.java,
                        List::class.java, List::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Values go in declaration order, with null for any field not read, and mask0 marks which
        // positions the constructor replaces with defaults: in the -6 example, bits 1, 3 and 4
        // through 9 are still set, so only totalPrice and totalTax come from the JSON. The
        // trailing null fills the marker parameter in the signature.
        return localConstructor.newInstance(
                totalPrice,
                billingTime,
                totalTax,
                subTotal,
                deliveryCost,
                totalDiscounts,
                appliedProductPromotions,
                appliedOrderPromotions,
                potentialProductPromotions,
                potentialOrderPromotions,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need that wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderPrice?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are always written, even for an object whose fields were filled from
        // defaults during reading.
        writer.beginObject()
        writer.name("totalPrice")
        itemPriceAdapter.toJson(writer, value.totalPrice)
        writer.name("billingTime")
        itemPriceAdapter.toJson(writer, value.billingTime)
        writer.name("totalTax")
        itemPriceAdapter.toJson(writer, value.totalTax)
        writer.name("subTotal")
        itemPriceAdapter.toJson(writer, value.subTotal)
        writer.name("deliveryCost")
        itemPriceAdapter.toJson(writer, value.deliveryCost)
        writer.name("totalDiscounts")
        itemPriceAdapter.toJson(writer, value.totalDiscounts)
        writer.name("appliedProductPromotions")
        listOfPromotionResultAdapter.toJson(writer, value.appliedProductPromotions)
        writer.name("appliedOrderPromotions")
        listOfPromotionResultAdapter.toJson(writer, value.appliedOrderPromotions)
        writer.name("potentialProductPromotions")
        listOfPromotionResultAdapter.toJson(writer, value.potentialProductPromotions)
        writer.name("potentialOrderPromotions")
        listOfPromotionResultAdapter.toJson(writer, value.potentialOrderPromotions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderPrice)"
    }
}
