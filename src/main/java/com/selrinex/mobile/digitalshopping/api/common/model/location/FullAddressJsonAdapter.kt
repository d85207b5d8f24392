/*
 * Converts between FullAddress objects and JSON objects through Moshi, using eighteen keys.
 * fromJson walks the object's keys, matches each one against options by position, and hands the
 * value to one of five per-type adapters built once in the constructor. While reading, it clears
 * one bit of mask0 for each defaulted parameter it sees. That mask then picks either the ordinary
 * constructor or Kotlin's synthetic defaults constructor, which is looked up by reflection once
 * and kept in constructorRef. toJson writes the eighteen keys back in the order of options.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FullAddressJsonAdapter(moshi: Moshi) : JsonAdapter<FullAddress>() {
    /**
     * Index i of a key here is also the bit cleared in mask0 and the constructor parameter
     * position, so reordering keys means renumbering the when branches and mask bits to match.
     * Three keys differ from their property names: shippingAddress, defaultAddress and
     * visibleInAddressBook.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "titleCode",
        "firstName", "lastName", "companyName", "line1", "line2", "town", "region", "postalCode",
        "phone", "email", "country", "shippingAddress", "defaultAddress", "visibleInAddressBook",
        "formattedAddress")

    /**
     * Shared by every nullable string key (id, title, titleCode, firstName, lastName, companyName,
     * line2, phone, email).
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by line1, town, postalCode and formattedAddress; fromJson still checks its result and
     * turns a JSON null into an unexpectedNull error naming the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "line1")

    private val regionAdapter: JsonAdapter<Region> = moshi.adapter(Region::class.java, emptySet(),
        "region")

    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java,
        emptySet(), "country")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isShippingAddress")

    /**
     * Holds the synthetic defaults constructor after its first reflective lookup; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FullAddress>? = null

    override fun fromJson(reader: JsonReader): FullAddress {
        var id: String? = null
        var title: String? = null
        var titleCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var companyName: String? = null
        var line1: String? = null
        var line2: String? = null
        var town: String? = null
        var region: Region? = null
        var postalCode: String? = null
        var phone: String? = null
        var email: String? = null
        var country: Country? = null
        // The flags start at false rather than null because the reflective constructor takes
        // primitive booleans, so an absent flag must still pass some value, which the constructor
        // replaces with its default because its mask bit stays set.
        var isShippingAddress: Boolean? = false
        var isDefault: Boolean? = false
        var isVisibleInAddressBook: Boolean? = false
        var formattedAddress: String? = null
        // All 32 bits start set, and each defaulted parameter found in the JSON clears the bit at
        // its constructor position; required ones (line1, town, region, postalCode, country) never
        // touch their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a key's index in options, or -1 for an unknown key, which is
            // skipped together with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so the object gets null
                    // rather than the parameter's default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    titleCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    line1 = stringAdapter.fromJson(reader)
                    // line1 has no default, so no bit is cleared; an explicit null fails here,
                    // while a missing key fails later with missingProperty.
                    if (line1 == null) {
                        throw Util.unexpectedNull("line1", "line1", reader)
                    }
                }
                7 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    town = stringAdapter.fromJson(reader)
                    if (town == null) {
                        throw Util.unexpectedNull("town", "town", reader)
                    }
                }
                9 -> {
                    region = regionAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "region", reader)
                    }
                }
                10 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postalCode", "postalCode",
                            reader)
                    }
                }
                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    country = countryAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country",
                            reader)
                    }
                }
                14 -> {
                    // Flags are non-null but defaulted, so a flag both rejects an explicit null
                    // and clears its bit, only after the check passes.
                    isShippingAddress = booleanAdapter.fromJson(reader)
                    if (isShippingAddress == null) {
                        throw Util.unexpectedNull("isShippingAddress",
                            "shippingAddress", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("isDefault",
                            "defaultAddress", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isVisibleInAddressBook = booleanAdapter.fromJson(reader)
                    if (isVisibleInAddressBook == null) {
                        throw Util.unexpectedNull("isVisibleInAddressBook",
                            "visibleInAddressBook", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // formattedAddress rejects null but may be absent, so bit 0x20000 is cleared
                    // only after a successful read.
                    formattedAddress = stringAdapter.fromJson(reader)
                    if (formattedAddress == null) {
                        throw Util.unexpectedNull("formattedAddress",
                            "formattedAddress", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffc2740 is -1 with exactly the thirteen defaulted bits cleared (0x3F, 0x80, 0x800,
        // 0x1000, 0x4000, 0x8000, 0x10000 and 0x20000, together 0x3D8BF), so it matches only when
        // every defaulted key was present. Example: JSON lacking only phone leaves 0x0800 set,
        // giving 0xfffc2f40 and the reflective branch.
        if (mask0 == 0xfffc2740.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FullAddress(id, title, titleCode, firstName, lastName, companyName,
                line1 ?: throw Util.missingProperty("line1", "line1", reader), line2,
                town ?: throw Util.missingProperty("town", "town", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode",
                    reader), phone, email, country ?: throw Util.missingProperty("country",
                    "country", reader), isShippingAddress as Boolean, isDefault as Boolean,
                isVisibleInAddressBook as Boolean, formattedAddress as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached in constructorRef)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FullAddress> =
                this.constructorRef ?: FullAddress::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Region::class.java, String::class.java,
                    String::class.java, String::class.java, Country::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The arguments mirror the looked-up signature: eighteen values, then mask0, whose set
            // bits tell the constructor which parameters to replace with defaults, then null for
            // the DefaultConstructorMarker. Missing required values still throw missingProperty
            // before the constructor is invoked.
            return localConstructor.newInstance(id, title, titleCode, firstName, lastName,
                companyName, line1 ?: throw Util.missingProperty("line1", "line1", reader),
                line2, town ?: throw Util.missingProperty("town", "town", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                phone, email, country ?: throw Util.missingProperty("country", "country", reader),
                isShippingAddress, isDefault, isVisibleInAddressBook, formattedAddress, mask0,
                null)
        }
    }

    /**
     * A null value is refused here, so callers writing nullable addresses must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FullAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("titleCode")
        nullableStringAdapter.toJson(writer, value.titleCode)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value.line2)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("region")
        regionAdapter.toJson(writer, value.region)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("shippingAddress")
        booleanAdapter.toJson(writer, value.isShippingAddress)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("visibleInAddressBook")
        booleanAdapter.toJson(writer, value.isVisibleInAddressBook)
        writer.name("formattedAddress")
        stringAdapter.toJson(writer, value.formattedAddress)
        writer.endObject()
    }

    /**
     * Capacity 33 is exactly the result length: 21 for GeneratedJsonAdapter(, 11 for FullAddress
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("FullAddress").append(')')
        }
    }
}
