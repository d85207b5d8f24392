/*
 * Converts between JSON objects and HybrisStoreAddress with Moshi. fromJson walks the object's
 * keys, matches each against options to pick a field, and collects the values in nullable locals.
 * It builds the address only after the whole object is read, so key order in the input does not
 * matter. toJson writes the seven fields back in a fixed order under the same JSON names. The
 * nested country and region go through adapters taken from the supplied Moshi at construction.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisStoreAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisStoreAddress>() {
    /**
     * The index order here is what selectName returns, so it must match the numbered branches in
     * fromJson: "id" is 0 and "town" is 6. These are JSON names, so isDefault comes from
     * "defaultAddress".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "country", "defaultAddress",
            "line1", "postalCode", "region", "town")

    /**
     * One String adapter is shared by id, line1, postalCode and town.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val hybrisCountryAdapter: JsonAdapter<HybrisCountry> =
            moshi.adapter(HybrisCountry::class.java, emptySet(), "country")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDefault")

    private val hybrisRegionAdapter: JsonAdapter<HybrisRegion> =
            moshi.adapter(HybrisRegion::class.java, emptySet(), "region")

    override fun fromJson(reader: JsonReader): HybrisStoreAddress {
        var id: String? = null
        var country: HybrisCountry? = null
        var isDefault: Boolean? = null
        var line1: String? = null
        var postalCode: String? = null
        var region: HybrisRegion? = null
        var town: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with an explicit JSON null throws unexpectedNull at once. A repeated
            // key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    country = hybrisCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                            "country", reader)
                }
                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                            "defaultAddress", reader)
                }
                3 -> {
                    line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
                            reader)
                }
                4 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                            "postalCode", reader)
                }
                5 -> {
                    region = hybrisRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                            "region", reader)
                }
                6 -> {
                    town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped so the reader lands on the next
                    // key. Extra fields in the input therefore never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the seven keys is absent, its local stays null and missingProperty is thrown
        // here, so every field is required. For example, an object lacking "town" fails even when
        // all other keys are present.
        return HybrisStoreAddress(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "defaultAddress", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
            town = town ?: throw Util.missingProperty("town", "town", reader)
        )
    }

    /**
     * Only a non-null address can be written. A caller that needs to write null must wrap this
     * adapter with nullSafe(), as the exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: HybrisStoreAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("country")
        hybrisCountryAdapter.toJson(writer, value_.country)
        writer.name("defaultAddress")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("region")
        hybrisRegionAdapter.toJson(writer, value_.region)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of "GeneratedJsonAdapter(HybrisStoreAddress)": 21 +
     * 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HybrisStoreAddress").append(')')
    }
}
