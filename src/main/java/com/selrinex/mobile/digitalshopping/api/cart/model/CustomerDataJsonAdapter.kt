/*
 * Converts CustomerData to and from a JSON object with string fields "customerId" and
 * "maskedMperksRewardsId", sharing one string adapter. While reading, fromJson clears one bit in
 * mask0 for each name found. If both names are found, it calls the primary constructor. Otherwise
 * a cached reflective constructor takes the mask and keeps the declared defaults for missing
 * names. toJson always writes both names.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerDataJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerData>() {
    /**
     * selectName returns 0 for customerId and 1 for maskedMperksRewardsId, matching the branch
     * numbers below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("customerId", "maskedMperksRewardsId")

    /**
     * One adapter serves both fields because they share the String type and an empty annotation
     * set.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "customerId")

    @Volatile
    private var constructorRef: Constructor<CustomerData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CustomerData)"

    override fun fromJson(reader: JsonReader): CustomerData {
        var customerId: String? = null
        var maskedMperksRewardsId: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to the default.
                    customerId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerId", "customerId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    maskedMperksRewardsId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maskedMperksRewardsId",
                                    "maskedMperksRewardsId", reader)
                    // Clears bit 1; bit 0 belongs to customerId.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well so the reader lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both names clears bits 0 and 1, giving 0xfffffffc. If only customerId arrives,
        // mask0 is 0xfffffffe and the reflective path keeps the default for maskedMperksRewardsId.
        if (mask0 == 0xfffffffc.toInt()) {
            return CustomerData(
                    customerId = customerId as String,
                    maskedMperksRewardsId = maskedMperksRewardsId as String
                    )
        }
        // The reflective lookup happens once and later calls reuse the cached constructor.
        val localConstructor: Constructor<CustomerData> = this.constructorRef
                ?: CustomerData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // A null field here is one whose mask bit is still set, so the constructor replaces it
        // with its default.
        return localConstructor.newInstance(customerId, maskedMperksRewardsId, mask0,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: CustomerData?) {
        // Nullable values need nullSafe; a null here throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("maskedMperksRewardsId")
        stringAdapter.toJson(writer, value.maskedMperksRewardsId)
        writer.endObject()
    }
}
