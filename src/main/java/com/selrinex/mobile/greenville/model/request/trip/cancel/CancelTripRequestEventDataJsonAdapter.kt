/*
 * Moshi adapter for CancelTripRequestEventData that keeps the property's Kotlin default. fromJson
 * records in a bit mask whether the JSON supplied the defaulted parameter. If it did, the normal
 * constructor is called; otherwise the synthetic defaults constructor is called by reflection,
 * looked up once and cached in constructorRef. toJson always writes transactionStatus, so its
 * output never depends on the default.
 */
package com.selrinex.mobile.greenville.model.request.trip.cancel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelTripRequestEventDataJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<CancelTripRequestEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactionStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "transactionStatus")

    override fun toString(): kotlin.String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CancelTripRequestEventData").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelTripRequestEventData {
        var transactionStatus: kotlin.String? = null
        // All bits set means every defaulted parameter is still unset, and bit 0 stands for
        // transactionStatus, the only such parameter here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionStatus = stringAdapter.fromJson(reader)
                    if (transactionStatus == null) {
                        throw Util.unexpectedNull("transactionStatus", "transactionStatus", reader)
                    }
                    // Clearing bit 0 marks the status as read: -1 and 0xfffffffe gives 0xfffffffe,
                    // which is the value the check below expects.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CancelTripRequestEventData(
                    transactionStatus = transactionStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CancelTripRequestEventData> = this.constructorRef ?:
            CancelTripRequestEventData::class.java.getDeclaredConstructor(kotlin.String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // This branch runs only with mask0 still -1 and the status null, so bit 0 tells the
            // synthetic constructor to use TransactionStatus.CANCEL.value, and the trailing null
            // fills its marker parameter.
            localConstructor.newInstance(
                    transactionStatus,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelTripRequestEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionStatus")
        stringAdapter.toJson(writer, value_.transactionStatus)
        writer.endObject()
    }

    /**
     * It is volatile, so a constructor found on one thread is visible to the others; concurrent
     * first calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<CancelTripRequestEventData>? = null
}
