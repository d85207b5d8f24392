/*
 * Converts AvailablePartnerStoreLocations to and from a JSON object with the keys
 * "available_store_locations" and "address_allows_alcohol". The list and the boolean go through
 * adapters taken from the Moshi instance at construction. fromJson records in a bit mask which
 * keys it read. When both were read it calls the two-argument constructor; otherwise it passes the
 * mask to a reflective constructor that applies the class's defaults for the keys that were
 * missing. For a non-null value, toJson writes both keys.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailablePartnerStoreLocationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePartnerStoreLocations>() {

    /**
     * The key order here fixes the indexes selectName returns: 0 for the list and 1 for the
     * boolean.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_store_locations",
        "address_allows_alcohol")

    private val listOfPartnerStoreLocationAdapter:
            JsonAdapter<List<PartnerStoreLocation>> =
                moshi.adapter(Types.newParameterizedType(List::class.java,
            PartnerStoreLocation::class.java), emptySet(), "storeLocations")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAlcoholDeliveryEnabled")

    /**
     * Holds the defaults constructor, looked up on the first read that lacks a key and reused
     * afterwards. It is volatile so other threads see the cached value, and threads that race both
     * find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AvailablePartnerStoreLocations>? = null

    override fun fromJson(reader: JsonReader): AvailablePartnerStoreLocations {
        var storeLocations: List<PartnerStoreLocation>? = null
        var isAlcoholDeliveryEnabled: Boolean? = false
        // A set bit means the matching parameter was not read: bit 0 for the list and bit 1 for
        // the boolean. Starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values. A repeated key is
            // read again, and the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of being stored, because the property
                    // is non-null.
                    storeLocations = listOfPartnerStoreLocationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeLocations",
                            "available_store_locations", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isAlcoholDeliveryEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAlcoholDeliveryEnabled",
                                "address_allows_alcohol", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties were present: use the primary constructor directly.
        if (mask0 == -4) {
            // Clearing bit 0 and then bit 1 takes -1 to -2 and then to -4, so only an object with
            // both keys reaches this line. The casts hold because each value was assigned
            // non-null.
            return AvailablePartnerStoreLocations(
                storeLocations as List<PartnerStoreLocation>,
                isAlcoholDeliveryEnabled as Boolean)
        }

        val localConstructor: Constructor<AvailablePartnerStoreLocations>? = constructorRef
        return if (localConstructor == null) {
            // The parameter types match the Kotlin defaults constructor: the two properties, then
            // the int mask, then the marker, which newInstance passes as null.
            val constructor = AvailablePartnerStoreLocations::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(storeLocations, isAlcoholDeliveryEnabled, mask0,
                null)
        } else {
            localConstructor.newInstance(storeLocations, isAlcoholDeliveryEnabled, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailablePartnerStoreLocations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys in a fixed order, using the same adapters as fromJson.
        writer.beginObject()
        writer.name("available_store_locations")
        listOfPartnerStoreLocationAdapter.toJson(writer, value_.storeLocations)
        writer.name("address_allows_alcohol")
        booleanAdapter.toJson(writer, value_.isAlcoholDeliveryEnabled)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AvailablePartnerStoreLocations").append(')')
    }
}
