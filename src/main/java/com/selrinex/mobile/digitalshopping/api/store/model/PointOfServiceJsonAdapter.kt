package com.selrinex.mobile.digitalshopping.api.store.model

import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for PointOfService; absent keys keep the data class defaults.
 */
class PointOfServiceJsonAdapter(moshi: Moshi) : JsonAdapter<PointOfService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "name", "address", "deliveryPartner", "curbsidePartner", "phoneNumber", "pickupHelpNumber", "deliveryFee", "curbsideFee")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "deliveryFee")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStoreAddressAdapter: JsonAdapter<StoreAddress?> =
        moshi.adapter(StoreAddress::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): PointOfService {
        var result = PointOfService()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = result.copy(storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader))
                1 -> result = result.copy(name = nullableStringAdapter.fromJson(reader))
                2 -> result = result.copy(address = nullableStoreAddressAdapter.fromJson(reader))
                3 -> result = result.copy(deliveryPartner = nullableStringAdapter.fromJson(reader))
                4 -> result = result.copy(curbsidePartner = nullableStringAdapter.fromJson(reader))
                5 -> result = result.copy(phoneNumber = nullableStringAdapter.fromJson(reader))
                6 -> result = result.copy(pickupHelpNumber = nullableStringAdapter.fromJson(reader))
                7 -> result = result.copy(deliveryFee = doubleAdapter.fromJson(reader) ?: 0.0)
                8 -> result = result.copy(curbsideFee = doubleAdapter.fromJson(reader) ?: 0.0)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PointOfService?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableStoreAddressAdapter.toJson(writer, value_.address)
        writer.name("deliveryPartner")
        nullableStringAdapter.toJson(writer, value_.deliveryPartner)
        writer.name("curbsidePartner")
        nullableStringAdapter.toJson(writer, value_.curbsidePartner)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("pickupHelpNumber")
        nullableStringAdapter.toJson(writer, value_.pickupHelpNumber)
        writer.name("deliveryFee")
        doubleAdapter.toJson(writer, value_.deliveryFee)
        writer.name("curbsideFee")
        doubleAdapter.toJson(writer, value_.curbsideFee)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PointOfService)"
}
