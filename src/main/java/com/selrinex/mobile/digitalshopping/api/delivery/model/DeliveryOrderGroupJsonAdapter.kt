/*
 * Converts DeliveryOrderGroup to and from JSON with Moshi, using per-property adapters resolved
 * once from the Moshi instance. fromJson reads keys in any order, skips unknown ones, and tracks
 * the keys it has seen in a bitmask. It constructs directly when every key was seen; otherwise it
 * uses the cached default-argument constructor so missing properties get their declared defaults.
 * toJson always emits the four properties in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.api.common.model.location.FullAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryOrderGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOrderGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryAddress", "entries",
        "quantity", "totalPriceWithTax")

    private val nullableFullAddressAdapter: JsonAdapter<FullAddress?> =
        moshi.adapter(FullAddress::class.java, emptySet(), "deliveryAddress")

    /**
     * Types.newParameterizedType gives Moshi the full List<EntryJson> type, so each element is
     * decoded through the EntryJson adapter.
     */
    private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EntryJson::class.java),
        emptySet(), "entries")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "quantity")

    private val itemPriceAdapter: JsonAdapter<ItemPrice> =
        moshi.adapter(ItemPrice::class.java, emptySet(), "totalPriceWithTax")

    @Volatile
    private var constructorRef: Constructor<DeliveryOrderGroup>? = null

    override fun fromJson(reader: JsonReader): DeliveryOrderGroup {
        // quantity starts at 0.0 rather than null; when the key is absent its bit stays set, and
        // the constructor default replaces whatever value is passed.
        var quantity: Double? = 0.0
        var deliveryAddress: FullAddress? = null
        var entries: List<EntryJson>? = null
        var totalPriceWithTax: ItemPrice? = null
        // Bit layout: deliveryAddress 1, entries 2, quantity 4, totalPriceWithTax 8. Only
        // deliveryAddress accepts an explicit JSON null; the other three throw unexpectedNull on
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deliveryAddress = nullableFullAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    entries =
                        listOfEntryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
                            "entries", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalPriceWithTax =
                        itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceWithTax",
                            "totalPriceWithTax", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The !! assertions hold because a cleared bit for entries or totalPriceWithTax means its
        // branch stored a non-null value. Example: a body with only entries and quantity leaves
        // mask0 = -1 & ~2 & ~4 = -7, so decoding takes the reflective path and defaults
        // deliveryAddress and totalPriceWithTax.
        if (mask0 == -0x10) {
            return DeliveryOrderGroup(
                deliveryAddress = deliveryAddress,
                entries = entries!!,
                quantity = quantity!!,
                totalPriceWithTax = totalPriceWithTax!!
            )
        }
        val localConstructor: Constructor<DeliveryOrderGroup>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the default-argument constructor exactly: the four
            // properties, with quantity as a primitive double, then the Int mask and the marker
            // type, for which null is passed.
            val localConstructor1 = DeliveryOrderGroup::class.java.getDeclaredConstructor(
                FullAddress::class.java, List::class.java, Double::class.javaPrimitiveType,
                ItemPrice::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor1
            return localConstructor1.newInstance(deliveryAddress, entries, quantity, totalPriceWithTax,
                mask0, null)
        } else {
            return localConstructor.newInstance(deliveryAddress, entries, quantity, totalPriceWithTax,
                mask0, null)
        }
    }

    /**
     * Every property is written, including a null deliveryAddress; whether a null name-value pair
     * reaches the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryOrderGroup?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deliveryAddress")
        nullableFullAddressAdapter.toJson(writer, value.deliveryAddress)
        writer.name("entries")
        listOfEntryJsonAdapter.toJson(writer, value.entries)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("totalPriceWithTax")
        itemPriceAdapter.toJson(writer, value.totalPriceWithTax)
        writer.endObject()
    }

    /**
     * 40 = 21 for the prefix + 18 for DeliveryOrderGroup + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeliveryOrderGroup").append(')') }
}
