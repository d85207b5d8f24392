/*
 * Converts one store's JSON object to and from StoreDetailsItemResponse, using Moshi. Reading
 * walks the object's keys once and matches each key against a fixed option table by index. It
 * decodes each value with a shared primitive or String adapter and records in a bit mask which
 * properties were seen. When every property arrived, the Kotlin constructor is called directly;
 * otherwise the mask is passed to a constructor found by reflection, which takes it as an extra
 * argument. Writing emits all seventeen keys under the same JSON names, so its output reads back
 * with every property filled.
 */
package com.selrinex.mobile.instoreshopping.service.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance holds its sub-adapters and a cached constructor, so it can be built once per Moshi
 * and reused for every store record.
 */
class StoreDetailsItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreDetailsItemResponse>() {
    /**
     * Position in this list is the number selectName returns, and fromJson's when branches and
     * mask bits depend on it. Adding, removing or reordering a name means renumbering the branches
     * and their bits to match. Several JSON names differ from the property they fill: unitid fills
     * storeId, state fills stateCode and UnitType fills storeTypeCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unitid",
        "streetAddress",
        "city",
        "state",
        "zip",
        "latitude",
        "longitude",
        "storeHours",
        "storeName",
        "milesFrom",
        "storeShortName",
        "storePhoneNumber",
        "pharmacyPhone",
        "isPharmacy",
        "UnitType",
        "IsMobileShoppingEnabled",
        "IsMobilePaymentEnabled",
    )
    /**
     * Only storeId uses this adapter, reading the unitid value into a primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "storeId"
    )
    /**
     * One String adapter serves all twelve string properties, although it is requested under the
     * streetAddress name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "streetAddress"
    )
    /**
     * Shared by latitude, longitude and milesFrom.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(),
        "latitude"
    )
    /**
     * Used only for isPharmacy.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPharmacy"
    )

    /**
     * Caches the constructor that takes the seen-property mask. It is looked up on the first
     * object that lacks a key and reused afterwards. Volatile makes a stored reference visible to
     * other threads; if two threads miss at once, each looks it up and stores an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StoreDetailsItemResponse>? = null

    /**
     * Reads one JSON object into a StoreDetailsItemResponse. Unknown keys are skipped, and a JSON
     * null for any known key throws through Util.unexpectedNull, naming both the property and the
     * JSON key. A repeated key overwrites the earlier value. A missing key is not an error here;
     * it only changes which constructor is used.
     */
    override fun fromJson(reader: JsonReader): StoreDetailsItemResponse {
        // These starting values are what a missing key leaves behind. They reach the object only
        // through the reflective path, where the mask marks them as not read.
        var storeId = 0
        var streetAddress: String? = null
        var city: String? = null
        var stateCode: String? = null
        var zip: String? = null
        var latitude = 0.0
        var longitude = 0.0
        var storeHours: String? = null
        var storeName: String? = null
        var milesFrom = 0.0
        var storeShortName: String? = null
        var storePhoneNumber: String? = null
        var pharmacyPhone: String? = null
        var isPharmacy = false
        var storeTypeCode: String? = null
        var isMobileShoppingEnabled: String? = null
        var isMobilePaymentEnabled: String? = null
        // All 32 bits start set, and each branch clears the bit at its option index, so bit i
        // still set means key i never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeId", "unitid", reader
                    )
                    // Example: with mask at -1 (0xffffffff), reading unitid clears bit 0 and
                    // leaves 0xfffffffe, which is -2. Clearing the same bit again on a duplicate
                    // key changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streetAddress", "streetAddress",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city", "city", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stateCode", "state", reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zip", "zip", reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    storeHours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeHours", "storeHours", reader
                    )
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeName", "storeName", reader
                    )
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    milesFrom = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "milesFrom", "milesFrom", reader
                    )
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    storeShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeShortName",
                        "storeShortName", reader
                    )
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    storePhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storePhoneNumber",
                        "storePhoneNumber", reader
                    )
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    pharmacyPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pharmacyPhone",
                        "pharmacyPhone", reader
                    )
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    isPharmacy = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPharmacy",
                            "isPharmacy", reader
                        )
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    // The JSON key UnitType fills storeTypeCode, so the error names both.
                    storeTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeTypeCode",
                        "UnitType", reader
                    )
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    // Both mobile flags pass through the String adapter, not booleanAdapter, and
                    // are stored as strings.
                    isMobileShoppingEnabled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMobileShoppingEnabled",
                        "IsMobileShoppingEnabled", reader
                    )
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    isMobilePaymentEnabled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isMobilePaymentEnabled",
                        "IsMobilePaymentEnabled", reader
                    )
                    mask = mask and 0xfffeffff.toInt()
                }
            }
        }
        reader.endObject()
        // -131072 is 0xfffe0000, meaning bits 0 to 16 (one per option) are all cleared while the
        // upper fifteen stay set. Example: if every key but storeHours appeared, bit 7 stays set,
        // the mask is 0xfffe0080, and the reflective branch runs. Only in the all-cleared case has
        // every String variable been assigned a non-null value, which is what makes the casts
        // below hold.
        if (mask == -131072) {
            // Non-reflection Kotlin notation
            return StoreDetailsItemResponse(
                storeId,
                streetAddress as String,
                city as String,
                stateCode as String,
                zip as String,
                latitude,
                longitude,
                storeHours as String,
                storeName as String,
                milesFrom,
                storeShortName as String,
                storePhoneNumber as String,
                pharmacyPhone as String,
                isPharmacy,
                storeTypeCode as String,
                isMobileShoppingEnabled as String,
                isMobilePaymentEnabled as String
            )
        } else {
            // Reflection Kotlin notation
            val constructor =
                this.constructorRef ?: StoreDetailsItemResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then the mask and a null
            // DefaultConstructorMarker. Kotlin's default-arguments constructor checks each
            // parameter's bit and, where the bit is set, uses that parameter's declared default
            // instead of the value passed.
            return constructor.newInstance(
                storeId,
                streetAddress,
                city,
                stateCode,
                zip,
                latitude,
                longitude,
                storeHours,
                storeName,
                milesFrom,
                storeShortName,
                storePhoneNumber,
                pharmacyPhone,
                isPharmacy,
                storeTypeCode,
                isMobileShoppingEnabled,
                isMobilePaymentEnabled,
                mask,  /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options, so a written object
     * reads back through the direct constructor path. A null value is refused with
     * NullPointerException; callers that need JSON null should wrap this adapter with nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value: StoreDetailsItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitid")
        // Values are written through the same shared adapters used for reading, keeping both
        // directions symmetric.
        intAdapter.toJson(writer, value.storeId)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.stateCode)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("storeHours")
        stringAdapter.toJson(writer, value.storeHours)
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("milesFrom")
        doubleAdapter.toJson(writer, value.milesFrom)
        writer.name("storeShortName")
        stringAdapter.toJson(writer, value.storeShortName)
        writer.name("storePhoneNumber")
        stringAdapter.toJson(writer, value.storePhoneNumber)
        writer.name("pharmacyPhone")
        stringAdapter.toJson(writer, value.pharmacyPhone)
        writer.name("isPharmacy")
        booleanAdapter.toJson(writer, value.isPharmacy)
        writer.name("UnitType")
        stringAdapter.toJson(writer, value.storeTypeCode)
        writer.name("IsMobileShoppingEnabled")
        stringAdapter.toJson(writer, value.isMobileShoppingEnabled)
        writer.name("IsMobilePaymentEnabled")
        stringAdapter.toJson(writer, value.isMobilePaymentEnabled)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which identifies this adapter when it is
     * printed.
     */
    override fun toString(): String {
        return (StringBuilder(46).append("GeneratedJsonAdapter(").append("StoreDetailsItemResponse")
            .append(')')).toString()
    }
}
