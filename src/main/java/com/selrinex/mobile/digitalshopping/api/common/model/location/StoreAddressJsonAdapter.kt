/*
 * Converts StoreAddress to and from a JSON object with Moshi, using the keys listed in options.
 * fromJson reads keys in any order into local nullable slots and hands each value to a per-type
 * adapter built once from the Moshi instance. After the loop it checks that every required field
 * was seen. When formattedAddress was absent, it builds the object through Kotlin's defaults
 * constructor, cached in constructorRef, so the property's default applies; otherwise it calls the
 * constructor directly. toJson writes the same keys in a fixed order and refuses a null root
 * value.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StoreAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreAddress>() {

    /**
     * The position of each key sets the index that selectName returns, so the when branches 0 to 7
     * in fromJson must stay aligned with this order; "defaultAddress" at index 2 fills isDefault.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "country",
        "defaultAddress",
        "formattedAddress",
        "line1",
        "postalCode",
        "region",
        "town",
    )
    /**
     * Shared by id, line1, postalCode and town; the last argument is only the property name Moshi
     * uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )
    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(
        Country::class.java, emptySet(), "country",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isDefault",
    )
    /**
     * The uses of stringAdapter check its result for null, but this adapter's result is not
     * checked, so an explicit JSON null for formattedAddress is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "formattedAddress",
    )
    private val regionAdapter: JsonAdapter<Region> = moshi.adapter(
        Region::class.java, emptySet(), "region",
    )

    @Volatile
    private var constructorRef: Constructor<StoreAddress>? = null

    override fun fromJson(reader: JsonReader): StoreAddress {
        var id: String? = null
        var country: Country? = null
        var isDefault: Boolean? = null
        var formattedAddress: String? = null
        var line1: String? = null
        var postalCode: String? = null
        var region: Region? = null
        var town: String? = null

        // Bit 3 is cleared once "formattedAddress" is present, so the default value is not used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means a key not in options; its name and value are skipped, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a required field throws here, while a missing field is
                    // only caught after the loop by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                }

                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "defaultAddress", reader)
                }

                3 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    // The mask changes from -1 to -1 and -9 = -9 even when the value is null, so
                    // an explicit null is used as given instead of the default.
                    mask0 = mask0 and -9
                }

                4 -> {
                    line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1", reader)
                }

                5 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                }

                6 -> {
                    region = regionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                }

                7 -> {
                    town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
                }
            }
        }

        reader.endObject()

        // A mask of -9 means formattedAddress was read, so every argument is known and the plain
        // constructor can be called; otherwise the mask is still -1.
        return if (mask0 == -9) {
            StoreAddress(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "defaultAddress", reader),
                formattedAddress = formattedAddress,
                line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                region = region ?: throw Util.missingProperty("region", "region", reader),
                town = town ?: throw Util.missingProperty("town", "town", reader),
            )
        } else {
            // The defaults constructor takes the eight properties plus an Int mask and a marker;
            // each set bit tells it to use that parameter's default. Passing -1 therefore makes
            // formattedAddress null, which is its declared default, and only formattedAddress has
            // a default, so the other arguments are used as given.
            val constructor = constructorRef ?: StoreAddress::class.java.getDeclaredConstructor(
                String::class.java,
                Country::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Region::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // Required fields are checked here as well; the trailing null fills the marker
            // parameter.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                country ?: throw Util.missingProperty("country", "country", reader),
                isDefault ?: throw Util.missingProperty("isDefault", "defaultAddress", reader),
                formattedAddress,
                line1 ?: throw Util.missingProperty("line1", "line1", reader),
                postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
                region ?: throw Util.missingProperty("region", "region", reader),
                town ?: throw Util.missingProperty("town", "town", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreAddress?) {
        if (value == null) {
            // A null root value is refused; writing a nullable value needs this adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value.isDefault)
        // formattedAddress is passed to the nullable adapter even when it is null; the other
        // properties are non-null by type.
        writer.name("formattedAddress")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("line1")
        stringAdapter.toJson(writer, value.line1)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("region")
        regionAdapter.toJson(writer, value.region)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreAddress)"
    }
}
