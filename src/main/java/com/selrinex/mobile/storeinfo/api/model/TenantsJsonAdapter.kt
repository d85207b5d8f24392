/*
 * Converts Tenants to and from JSON through Moshi, covering six nullable string properties under
 * the keys Name, Phone, Logo, Sort, Message and Link. fromJson reads the keys in any order and
 * clears one mask bit per key found. When all six appear, it calls the primary constructor.
 * Otherwise the mask goes to Tenants' synthetic defaults constructor, which is found by reflection
 * and cached in a volatile field. toJson writes all six keys back in option order.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TenantsJsonAdapter(moshi: Moshi) : JsonAdapter<Tenants>() {

    @Volatile
    private var constructorRef: Constructor<Tenants>? = null
    /**
     * Each name's position is the index selectName returns, and key index k clears the mask bit
     * worth 2 to the power k.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Name", "Phone", "Logo", "Sort", "Message", "Link")
    /**
     * A single nullable String adapter is reused for all six keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Tenants {
        // Each bit still set marks a property missing from the JSON, so its default is used
        var mask = -1
        var name: String? = null
        var phone: String? = null
        var logo: String? = null
        var sort: String? = null
        var message: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so Tenants' default
                    // for that property is not applied.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sort = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Link sits at index 5, so it clears the bit worth 32.
                    mask = mask and 16.inv()
                }
                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, meaning every key appeared and no reflection is
        // needed.
        return if (mask == -64) {
            Tenants(
                name = name,
                phone = phone,
                logo = logo,
                sort = sort,
                message = message,
                link = link
            )
        } else {
            // For JSON with only Name and Phone the mask is -4, so logo, sort, message and link
            // take whatever defaults Tenants declares.
            val localConstructor: Constructor<Tenants> = this.constructorRef ?: Tenants::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                name,
                phone,
                logo,
                sort,
                message,
                link,
                mask,
                null
            )
        }
    }

    /**
     * Only a null object throws; null properties are passed to the String adapter rather than
     * skipped here.
     */
    override fun toJson(writer: JsonWriter, tenants: Tenants?) {
        if (tenants == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, tenants.name)
        writer.name("Phone")
        nullableStringAdapter.toJson(writer, tenants.phone)
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, tenants.logo)
        writer.name("Sort")
        nullableStringAdapter.toJson(writer, tenants.sort)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, tenants.message)
        writer.name("Link")
        nullableStringAdapter.toJson(writer, tenants.link)
        writer.endObject()
    }

    /**
     * 29 is the exact length: 21 prefix characters, 7 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Tenants").append(')')
    }
}
