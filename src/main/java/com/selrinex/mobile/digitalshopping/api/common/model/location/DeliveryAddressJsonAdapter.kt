/*
 * Converts JSON objects to and from DeliveryAddress instances by hand-reading each known key and
 * writing all nineteen keys back out. fromJson fills local variables while scanning the object,
 * and an Int bit mask records which defaulted properties actually appeared. If every one of them
 * appeared, the class constructor is called directly. Otherwise the defaults-aware constructor is
 * found by reflection, cached in constructorRef, and given the mask so it can fill in the absent
 * values. Required properties missing from the input raise a JsonDataException through Util.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class DeliveryAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddress>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "id",
                "title",
                "titleCode",
                "firstName",
                "lastName",
                "companyName",
                "line1",
                "line2",
                "town",
                "region",
                "postalCode",
                "phone",
                "email",
                "country",
                "shippingAddress",
                "billingAddress",
                "defaultAddress",
                "visibleInAddressBook",
                "formattedAddress"
        )

    /**
     * The third argument only labels the property for Moshi's lookup error messages. The same
     * adapter instance serves all nullable String keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    private val regionAdapter: JsonAdapter<Region> =
            moshi.adapter(Region::class.java, emptySet(), "region")

    private val countryAdapter: JsonAdapter<Country> =
            moshi.adapter(Country::class.java, emptySet(), "country")

    /**
     * This adapter is built from the primitive boolean type, so it yields non-null Booleans. The
     * four flag keys share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isShippingAddress")

    @Volatile
    private var constructorRef: Constructor<DeliveryAddress>? = null

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(" (21 characters) plus
     * "DeliveryAddress" (15) plus ")" (1).
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(").append("DeliveryAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryAddress {
        // These four start as false placeholders so that both constructor calls receive a value.
        // When a key is absent, the mask bit tells the defaults constructor to ignore the
        // placeholder.
        var isShippingAddress: Boolean? = false
        var isBillingAddress: Boolean? = false
        var isDefault: Boolean? = false
        var isVisibleInAddressBook: Boolean? = false

        // Starting from -1 sets every bit. Each defaulted property clears its own bit when its key
        // is read, so a bit still set later means "use the default".
        var mask: Int = -1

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
        var formattedAddress: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit. The property then becomes null
                    // rather than taking its default.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    titleCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    // firstName must be a non-null string when present, but it still clears a mask
                    // bit like the optional properties, so an absent firstName leaves its bit set.
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                // line1 never touches the mask. Its presence is checked only after the loop, and
                // the same holds for town, region, postalCode and country. A repeated key simply
                // overwrites the earlier value.
                6 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1", reader)
                7 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
                9 -> region = regionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                10 -> postalCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0800.inv()
                }
                12 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> country =
                    countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                14 -> {
                    isShippingAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isShippingAddress", "shippingAddress", reader
                    )
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    isBillingAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isBillingAddress", "billingAddress", reader
                    )
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDefault", "defaultAddress", reader
                    )
                    mask = mask and 0x010000.inv()
                }
                17 -> {
                    isVisibleInAddressBook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isVisibleInAddressBook", "visibleInAddressBook", reader
                    )
                    mask = mask and 0x020000.inv()
                }
                18 -> {
                    formattedAddress =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedAddress", "formattedAddress", reader)
                    mask = mask and 0x040000.inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed, so unrecognised keys are ignored without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Throws if the object is not fully consumed, so it has to follow the loop.
        reader.endObject()

        // Every property with a default value was present in the JSON
        if (mask == -514240) {
            // The mask is -514240 only when all fourteen clearing bits (summing to 0x7D8BF, that
            // is 514239) are cleared: -1 - 514239 = -514240. One absent defaulted key leaves its
            // bit set and takes the reflective path instead.
            if (line1 == null) {
                throw Util.missingProperty("line1", "line1", reader)
            } else if (town == null) {
                throw Util.missingProperty("town", "town", reader)
            } else if (region == null) {
                throw Util.missingProperty("region", "region", reader)
            } else if (postalCode == null) {
                throw Util.missingProperty("postalCode", "postalCode", reader)
            } else if (country == null) {
                throw Util.missingProperty("country", "country", reader)
            }

            // The !! operators cannot fail here. Each cleared bit for firstName, lastName, the
            // four flags and formattedAddress was set only after a non-null read, and the required
            // properties were checked just above.
            return DeliveryAddress(
                id,
                title,
                titleCode,
                firstName!!,
                lastName!!,
                companyName,
                line1!!,
                line2,
                town!!,
                region!!,
                postalCode!!,
                phone,
                email,
                country!!,
                isShippingAddress!!,
                isBillingAddress!!,
                isDefault!!,
                isVisibleInAddressBook!!,
                formattedAddress!!
            )
        }

        // The signature matches Kotlin's synthetic defaults constructor: the nineteen declared
        // parameter types, then an Int mask, then a DefaultConstructorMarker. The lookup fails if
        // DeliveryAddress's parameter list changes without this list being updated.
        val constructorFinal: Constructor<DeliveryAddress> =
                constructorRef ?: DeliveryAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Region::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Country::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        // The required-property checks are repeated because this path is reached whenever any
        // defaulted key is missing. Required properties have no defaults, so the mask cannot cover
        // them.
        return if (line1 == null) {
            throw Util.missingProperty("line1", "line1", reader)
        } else if (town == null) {
            throw Util.missingProperty("town", "town", reader)
        } else if (region == null) {
            throw Util.missingProperty("region", "region", reader)
        } else if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postalCode", reader)
        } else if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        } else {
            // Parameters whose mask bit is still set get their declared defaults, and the rest
            // take the decoded values. The trailing null fills the marker parameter.
            constructorFinal.newInstance(
                id,
                title,
                titleCode,
                firstName,
                lastName,
                companyName,
                line1,
                line2,
                town,
                region,
                postalCode,
                phone,
                email,
                country,
                isShippingAddress,
                isBillingAddress,
                isDefault,
                isVisibleInAddressBook,
                formattedAddress,
        mask,
        null
            )
        }
    }

    /**
     * Writes the properties in a fixed order, mirroring the names in options. A null address
     * throws instead of writing JSON null, so callers who need nulls use nullSafe().
     */
    override fun toJson(writer: JsonWriter, address: DeliveryAddress?): Unit = with(writer) {
        if (address == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // Every key is emitted on each call. Nullable values go through nullableStringAdapter, so
        // the writer's own null handling decides how they appear.
        name("id")
        nullableStringAdapter.toJson(writer, address.id)

        name("title")
        nullableStringAdapter.toJson(writer, address.title)

        name("titleCode")
        nullableStringAdapter.toJson(writer, address.titleCode)

        name("firstName")
        stringAdapter.toJson(writer, address.firstName)

        name("lastName")
        stringAdapter.toJson(writer, address.lastName)

        name("companyName")
        nullableStringAdapter.toJson(writer, address.companyName)

        name("line1")
        stringAdapter.toJson(writer, address.line1)

        name("line2")
        nullableStringAdapter.toJson(writer, address.line2)

        name("town")
        stringAdapter.toJson(writer, address.town)

        name("region")
        regionAdapter.toJson(writer, address.region)

        name("postalCode")
        stringAdapter.toJson(writer, address.postalCode)

        name("phone")
        nullableStringAdapter.toJson(writer, address.phone)

        name("email")
        nullableStringAdapter.toJson(writer, address.email)

        name("country")
        countryAdapter.toJson(writer, address.country)

        name("shippingAddress")
        booleanAdapter.toJson(writer, address.isShippingAddress)

        name("billingAddress")
        booleanAdapter.toJson(writer, address.isBillingAddress)

        name("defaultAddress")
        booleanAdapter.toJson(writer, address.isDefault)

        name("visibleInAddressBook")
        booleanAdapter.toJson(writer, address.isVisibleInAddressBook)

        name("formattedAddress")
        stringAdapter.toJson(writer, address.formattedAddress)

        endObject()
    }
}
