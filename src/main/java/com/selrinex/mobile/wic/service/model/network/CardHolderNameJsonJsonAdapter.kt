/*
 * Converts cardholder name JSON to and from CardHolderNameJson, and all four properties are
 * optional. fromJson tracks the keys it has seen in a bit mask. If all four were present it uses
 * the plain constructor; otherwise it uses the reflectively found Kotlin defaults constructor,
 * cached in constructorRef after the first lookup. toJson writes the nameSuffix property under the
 * namePrefix key, which matches what fromJson reads.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Moshi generated adapter for [CardHolderNameJson]: reads optional cardholder name fields (`firstName`, `lastName`,
 * `middleInitial`, and `namePrefix`) when present, leaves absent fields at their Kotlin defaults of null, skips
 * unknown keys, and writes a JSON object with those four nullable strings.
 */
class CardHolderNameJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardHolderNameJson>() {
    /**
     * The index order here must match the when branches; index 3, namePrefix, fills nameSuffix.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "middleInitial",
        "namePrefix"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. A race on first
     * use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardHolderNameJson>? = null

    override fun fromJson(reader: JsonReader): CardHolderNameJson {
        var firstName: String? = null
        var lastName: String? = null
        var middleInitial: String? = null
        var nameSuffix: String? = null
        // Bits 1, 2, 4 and 8 stand for firstName, lastName, middleInitial and namePrefix. A bit
        // that is still set means the key was not read and its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    middleInitial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    nameSuffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low four bits of -1 gives 0xfffffff0, which is reached only when all four
        // keys were read. If only lastName came, the mask is 0xfffffffd, and bits 1, 4 and 8 make
        // firstName, middleInitial and nameSuffix take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CardHolderNameJson(
                firstName = firstName,
                lastName = lastName,
                middleInitial = middleInitial,
                nameSuffix = nameSuffix
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then bind loaded parameters
            val localConstructor: Constructor<CardHolderNameJson> = this.constructorRef ?:
            CardHolderNameJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            // The arguments line up with the parameter types looked up above, ending with the mask
            // and a null marker.
            localConstructor.newInstance(
                firstName,
                lastName,
                middleInitial,
                nameSuffix,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardHolderNameJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middleInitial")
        nullableStringAdapter.toJson(writer, value_.middleInitial)
        writer.name("namePrefix")
        nullableStringAdapter.toJson(writer, value_.nameSuffix)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CardHolderNameJson")
        append(')')
    }
}
