/*
 * Parses and writes StoreLocatorFeature JSON, delegating each member to a nested adapter obtained
 * from Moshi once at construction. fromJson reads members into locals in any order and records in
 * a bit mask which defaulted parameters were supplied. When all were supplied, it calls the
 * primary constructor; otherwise it calls the Kotlin default-argument constructor found by
 * reflection and cached in constructorRef. address is the only member whose absence or null value
 * aborts parsing. toJson writes all seven keys in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreLocatorFeatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocatorFeature>() {
    /**
     * Index order must match the when branches in fromJson and the bits cleared in mask0: reading
     * index i clears bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "openingSchedule",
        "phone", "storeFeaturePickUpType", "storeFeaturePickUpTypeData", "storeFeatureServiceType",
        "storeFeatureServiceTypeData")

    private val storeAddressAdapter: JsonAdapter<StoreAddress> =
        moshi.adapter(StoreAddress::class.java, emptySet(), "address")

    private val nullableOpeningScheduleAdapter: JsonAdapter<OpeningSchedule?> =
        moshi.adapter(OpeningSchedule::class.java, emptySet(), "openingSchedule")

    /**
     * One nullable String adapter serves phone, storeFeaturePickUpType and
     * storeFeatureServiceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    private val nullableStoreFeaturePickUpTypeDataAdapter: JsonAdapter<StoreFeaturePickUpTypeData?>
            =
        moshi.adapter(StoreFeaturePickUpTypeData::class.java, emptySet(),
            "storeFeaturePickUpTypeData")

    private val nullableStoreFeatureServiceTypeDataAdapter:
            JsonAdapter<StoreFeatureServiceTypeData?> =
        moshi.adapter(StoreFeatureServiceTypeData::class.java, emptySet(),
            "storeFeatureServiceTypeData")

    @Volatile
    private var constructorRef: Constructor<StoreLocatorFeature>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoreLocatorFeature").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreLocatorFeature {
        var address: StoreAddress? = null
        var openingSchedule: OpeningSchedule? = null
        var phone: String? = null
        var storeFeaturePickUpType: String? = null
        var storeFeaturePickUpTypeData: StoreFeaturePickUpTypeData? = null
        var storeFeatureServiceType: String? = null
        var storeFeatureServiceTypeData: StoreFeatureServiceTypeData? = null
        reader.beginObject()
        // All bits start set, and each optional member read clears its own bit. Bit 0 (address) is
        // never cleared because address has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = storeAddressAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("address", "address", reader)

                1 -> {
                    openingSchedule = nullableOpeningScheduleAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1, marking openingSchedule as supplied even when its
                    // JSON value is null, so the explicit null is used instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    storeFeaturePickUpType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    storeFeaturePickUpTypeData =
                        nullableStoreFeaturePickUpTypeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    storeFeatureServiceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    storeFeatureServiceTypeData =
                        nullableStoreFeatureServiceTypeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -127 is -1 with bits 1 through 6 cleared (2+4+8+16+32+64 = 126). It means every optional
        // key appeared, so no default is needed and the primary constructor is called directly.
        return if (mask0 == -127) {
            StoreLocatorFeature(
                address = address ?: throw Util.missingProperty("address", "address", reader),
                openingSchedule = openingSchedule,
                phone = phone,
                storeFeaturePickUpType = storeFeaturePickUpType,
                storeFeaturePickUpTypeData = storeFeaturePickUpTypeData,
                storeFeatureServiceType = storeFeatureServiceType,
                storeFeatureServiceTypeData = storeFeatureServiceTypeData
            )
        } else {
            // The synthetic constructor takes the seven fields, then the mask and a marker
            // argument; set bits tell it which parameters to replace with their declared defaults.
            // For example, JSON with only address and phone leaves mask0 = -5, so bits 1 and 3 to
            // 6 stay set and those five members take their null defaults.
            val localConstructor: Constructor<StoreLocatorFeature> = this.constructorRef ?:
                    StoreLocatorFeature::class.java.getDeclaredConstructor(
                        StoreAddress::class.java,
                        OpeningSchedule::class.java,
                        String::class.java,
                        String::class.java,
                        StoreFeaturePickUpTypeData::class.java,
                        String::class.java,
                        StoreFeatureServiceTypeData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // address is checked here too, so a missing address fails the same way on both paths.
            // null fills the marker slot.
            localConstructor.newInstance(
                address ?: throw Util.missingProperty("address", "address", reader),
                openingSchedule,
                phone,
                storeFeaturePickUpType,
                storeFeaturePickUpTypeData,
                storeFeatureServiceType,
                storeFeatureServiceTypeData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreLocatorFeature?) {
        // Null input is refused; callers that want null written wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        storeAddressAdapter.toJson(writer, value.address)
        // Optional members are handed to their nullable adapters even when null, so the writer's
        // own null handling decides what is emitted.
        writer.name("openingSchedule")
        nullableOpeningScheduleAdapter.toJson(writer, value.openingSchedule)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("storeFeaturePickUpType")
        nullableStringAdapter.toJson(writer, value.storeFeaturePickUpType)
        writer.name("storeFeaturePickUpTypeData")
        nullableStoreFeaturePickUpTypeDataAdapter.toJson(writer, value.storeFeaturePickUpTypeData)
        writer.name("storeFeatureServiceType")
        nullableStringAdapter.toJson(writer, value.storeFeatureServiceType)
        writer.name("storeFeatureServiceTypeData")
        nullableStoreFeatureServiceTypeDataAdapter.toJson(writer, value.storeFeatureServiceTypeData)
        writer.endObject()
    }
}
