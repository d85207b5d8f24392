/*
 * Converts OrderEntryJson to and from JSON with Moshi, handing each field to an adapter fetched
 * once from the Moshi instance. fromJson collects fields into locals in any order and clears one
 * bit of mask0 for each defaultable field it reads. It then uses either the data class constructor
 * or a reflected constructor that supplies defaults for the fields still flagged. product is
 * handled apart from the mask because it has no default and must be present. toJson always writes
 * all eight names in declaration order.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.selrinex.mobile.cart.model.hybris.HybrisDeliveryMode
import com.selrinex.mobile.product.model.hybris.api.models.HybrisProduct
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OrderEntryJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderEntryJson>() {
    /**
     * selectName returns each name's position in this list, and the when branches 0 to 7 rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "deliveryMode",
            "deliveryPointOfService", "entryNumber", "product", "quantity", "totalPrice",
            "updateable")

    /**
     * Shared by basePrice and totalPrice.
     */
    private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> = moshi.adapter(HybrisPrice::class.java,
            kotlin.collections.emptySet(), "basePrice")

    /**
     * The nullable adapters accept a JSON null for deliveryMode and deliveryPointOfService; every
     * other field throws on null.
     */
    private val nullableHybrisDeliveryModeAdapter: JsonAdapter<HybrisDeliveryMode?> =
            moshi.adapter(HybrisDeliveryMode::class.java, kotlin.collections.emptySet(),
            "deliveryMode")

    private val nullableHybrisPointOfServiceAdapter: JsonAdapter<HybrisPointOfService?> =
            moshi.adapter(HybrisPointOfService::class.java, kotlin.collections.emptySet(),
            "deliveryPointOfService")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            kotlin.collections.emptySet(), "entryNumber")

    private val hybrisProductAdapter: JsonAdapter<HybrisProduct> =
            moshi.adapter(HybrisProduct::class.java, kotlin.collections.emptySet(), "product")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            kotlin.collections.emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            kotlin.collections.emptySet(), "updateable")

    /**
     * Cached after the first incomplete object; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderEntryJson>? = null

    override fun fromJson(reader: JsonReader): OrderEntryJson {
        var localBasePrice: HybrisPrice? = null
        var localDeliveryMode: HybrisDeliveryMode? = null
        var localDeliveryPointOfService: HybrisPointOfService? = null
        // Primitive locals start at zero or false rather than null so the reflected constructor
        // can unbox them when the field is absent. The value passed is ignored because that
        // field's mask bit is still set.
        var localEntryNumber: Int? = 0
        var localProduct: HybrisProduct? = null
        var localQuantity: Long? = 0L
        var localTotalPrice: HybrisPrice? = null
        var localUpdateable: Boolean? = false
        // Bits: basePrice 1, deliveryMode 2, deliveryPointOfService 4, entryNumber 8, quantity 32,
        // totalPrice 64, updateable 128. Bit 16 belongs to product and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localBasePrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
                            "basePrice", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    // A JSON null still clears the bit, so an explicit null is passed as given
                    // rather than defaulted.
                    localDeliveryMode = nullableHybrisDeliveryModeAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    localDeliveryPointOfService = nullableHybrisPointOfServiceAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    localEntryNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryNumber",
                            "entryNumber", reader)
                    mask0 = mask0 and -9
                }
                // No mask bit is cleared for product, since it has no default. Its presence is
                // checked after the loop by the null test on localProduct.
                4 -> {
                    localProduct = hybrisProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                            "product", reader)
                }
                5 -> {
                    localQuantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
                            reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    localTotalPrice = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                            "totalPrice", reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    localUpdateable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateable",
                            "updateable", reader)
                    mask0 = mask0 and -129
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -240 is -1 with bits 1, 2, 4, 8, 32, 64 and 128 cleared, meaning every defaultable field
        // was present and only product's bit 16 remains set.
        return if (mask0 == -240) {
            OrderEntryJson(
                    basePrice = localBasePrice as HybrisPrice,
                    deliveryMode = localDeliveryMode,
                    deliveryPointOfService = localDeliveryPointOfService,
                    entryNumber = localEntryNumber as Int,
                    product = localProduct ?: throw Util.missingProperty("product", "product",
                            reader),
                    quantity = localQuantity as Long,
                    totalPrice = localTotalPrice as HybrisPrice,
                    updateable = localUpdateable as Boolean
            )
        } else {
            // Example: an object with only product and quantity ends with mask0 at -33, so this
            // branch runs. The constructor then supplies HybrisPrice() for both prices, null for
            // the delivery fields, -1 for entryNumber and false for updateable.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderEntryJson> =
                    this.constructorRef ?: OrderEntryJson::class.java.getDeclaredConstructor(HybrisPrice::class.java, HybrisDeliveryMode::class.java, HybrisPointOfService::class.java, Int::class.javaPrimitiveType, HybrisProduct::class.java, Long::class.javaPrimitiveType, HybrisPrice::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the constructor's parameter order, then mask0 and a null marker. As
            // in the other branch, an absent product throws missingProperty before anything is
            // built.
            localConstructor.newInstance(
                    localBasePrice,
                    localDeliveryMode,
                    localDeliveryPointOfService,
                    localEntryNumber,
                    localProduct ?: throw Util.missingProperty("product", "product",
                            reader),
                    localQuantity,
                    localTotalPrice,
                    localUpdateable,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderEntryJson?) {
        // Rejects null; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("basePrice")
        hybrisPriceAdapter.toJson(writer, value_.basePrice)
        writer.name("deliveryMode")
        // A null deliveryMode is written as a null value, which the writer drops together with its
        // name unless serializeNulls is enabled.
        nullableHybrisDeliveryModeAdapter.toJson(writer, value_.deliveryMode)
        writer.name("deliveryPointOfService")
        nullableHybrisPointOfServiceAdapter.toJson(writer, value_.deliveryPointOfService)
        writer.name("entryNumber")
        intAdapter.toJson(writer, value_.entryNumber)
        writer.name("product")
        hybrisProductAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.quantity)
        writer.name("totalPrice")
        hybrisPriceAdapter.toJson(writer, value_.totalPrice)
        writer.name("updateable")
        booleanAdapter.toJson(writer, value_.updateable)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(OrderEntryJson).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OrderEntryJson").append(')')
    }
}
