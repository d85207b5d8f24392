/*
 * Converts mailing address JSON to and from CardHolderMailingAddressJson, where every property is
 * optional. fromJson records in a bit mask which keys were seen and picks a constructor from it.
 * When all five keys were present it uses the plain constructor; otherwise it makes a reflective
 * call to the Kotlin defaults constructor, which fills the absent ones. That constructor is looked
 * up once and then cached in constructorRef. toJson always names all five keys.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Moshi generated adapter for [CardHolderMailingAddressJson]: reads optional address fields (`addressCity`,
 * `addressLine1`, `addressLine2`, `addressState`, and `addressZipCode`) when present, leaves absent keys at their
 * Kotlin defaults, skips unknown keys, and writes a JSON object with all five mailing address properties.
 */
class CardHolderMailingAddressJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardHolderMailingAddressJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressCity",
        "addressLine1",
        "addressLine2",
        "addressState",
        "addressZipCode"
    )

    /**
     * Shared by all four string properties; being nullable, it returns null for a JSON null
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressCity")

    private val nullableAddressZipCodeJsonAdapter: JsonAdapter<AddressZipCodeJson?> =
        moshi.adapter(AddressZipCodeJson::class.java, emptySet(), "addressZipCodeJson")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Concurrent first
     * calls may each look it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<CardHolderMailingAddressJson>? = null

    override fun fromJson(reader: JsonReader): CardHolderMailingAddressJson {
        var addressCity: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressState: String? = null
        var addressZipCodeJson: AddressZipCodeJson? = null
        // Every bit starts set, meaning "use the default", and reading a key clears its bit: 1 for
        // city, 2 for line1, 4 for line2, 8 for state and 16 for zip code. An explicit JSON null
        // still clears the bit, so null is passed in rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    addressState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    addressZipCodeJson = nullableAddressZipCodeJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low five bits of -1 leaves 0xffffffe0, so this holds only when every key
        // was read. With only addressCity and addressState present, the mask is 0xfffffff6. Its
        // set bits 2, 4 and 16 make line1, line2 and the zip code take their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CardHolderMailingAddressJson(
                addressCity = addressCity,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressState = addressState,
                addressZipCodeJson = addressZipCodeJson
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then bind loaded parameters
            val localConstructor: Constructor<CardHolderMailingAddressJson> = this.constructorRef ?:
            CardHolderMailingAddressJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                AddressZipCodeJson::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // The arguments must match the parameter types looked up above: the five properties,
            // then the mask, then a null marker.
            localConstructor.newInstance(
                addressCity,
                addressLine1,
                addressLine2,
                addressState,
                addressZipCodeJson,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardHolderMailingAddressJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is always named; whether a null value then appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("addressCity")
        nullableStringAdapter.toJson(writer, value_.addressCity)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressState")
        nullableStringAdapter.toJson(writer, value_.addressState)
        writer.name("addressZipCode")
        nullableAddressZipCodeJsonAdapter.toJson(writer, value_.addressZipCodeJson)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CardHolderMailingAddressJson")
        append(')')
    }
}
