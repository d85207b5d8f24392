/*
 * Converts AvailablePartnerStoreLocationsResponse to and from JSON with Moshi. fromJson walks the
 * object's keys and hands each known value to a delegate adapter built once in the constructor.
 * For each key it sees, it clears one bit of a mask. When both keys appear, the data class
 * constructor is called directly. Otherwise the Kotlin defaults constructor is found reflectively,
 * cached, and given the mask so that absent fields take their declared defaults. toJson writes
 * both properties.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
class AvailablePartnerStoreLocationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePartnerStoreLocationsResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, and the when branches and mask
     * bits rely on them: index 0 is bit 1 and index 1 is bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_store_locations",
        "address_allows_alcohol")

    private val listOfPartnerStoreLocationResponseAdapter:
            JsonAdapter<List<PartnerStoreLocationResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PartnerStoreLocationResponse::class.java), emptySet(), "storeLocations")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAlcoholDeliveryEnabled")

    /**
     * Looked up on the first object with a missing key and reused after that; concurrent first
     * calls may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AvailablePartnerStoreLocationsResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AvailablePartnerStoreLocationsResponse {
        var storeLocations: List<PartnerStoreLocationResponse>? = null
        var isAlcoholDeliveryEnabled: Boolean? = false
        // All bits start set, and a set bit tells the defaults constructor to use the declared
        // default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    storeLocations = listOfPartnerStoreLocationResponseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even though the property has a default,
                    // because the list type is non-nullable.
                    if (storeLocations === null) {
                        throw Util.unexpectedNull("storeLocations",
                            "available_store_locations", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isAlcoholDeliveryEnabled = booleanAdapter.fromJson(reader)
                    if (isAlcoholDeliveryEnabled === null) {
                        throw Util.unexpectedNull("isAlcoholDeliveryEnabled",
                            "address_allows_alcohol", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing both low bits gives 0xfffffffc. For example, with only
        // available_store_locations present the mask is 0xfffffffe, so the reflective branch runs
        // and isAlcoholDeliveryEnabled becomes false.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AvailablePartnerStoreLocationsResponse(
                storeLocations!!,
                isAlcoholDeliveryEnabled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AvailablePartnerStoreLocationsResponse> =
                this.constructorRef ?:
                AvailablePartnerStoreLocationsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                storeLocations,
                isAlcoholDeliveryEnabled,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AvailablePartnerStoreLocationsResponse?) {
        // Null values must be handled by a nullSafe wrapper rather than by this adapter.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("available_store_locations")
        listOfPartnerStoreLocationResponseAdapter.toJson(writer, value_.storeLocations)
        writer.name("address_allows_alcohol")
        booleanAdapter.toJson(writer, value_.isAlcoholDeliveryEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AvailablePartnerStoreLocationsResponse" + ")"
    }
}
