/*
 * Converts StartTripRequestHeader to and from JSON with Moshi. fromJson reads each of the nine
 * keys into a nullable local, sending eight through one shared String adapter and storeId through
 * an Int adapter. It builds the header only after the whole object has been read. No field has a
 * default, so any absent key fails with missingProperty and any explicit null fails with
 * unexpectedNull. toJson writes all nine keys in declaration order.
 */
package com.selrinex.mobile.greenville.model.request.trip.start

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartTripRequestHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartTripRequestHeader>() {

    /**
     * Each name's position in this list is the index selectName returns, and it must stay aligned
     * with the when branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionDateTime",
            "transactionDateTimeUTC", "storeId", "eventTimeStamp", "eventTimeStampUTC", "deviceId",
            "deviceOS", "deviceAppVersion", "deviceOSVersion")

    /**
     * Shared by all eight string fields; storeId is the only value read through a different
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionDateTime")

    /**
     * storeId is read through this adapter, so a value outside the Int range or with a fractional
     * part fails the read instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StartTripRequestHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): StartTripRequestHeader {
        var transactionDateTime: String? = null
        var transactionDateTimeUTC: String? = null
        // A boxed Int? rather than a zero default, so an absent storeId can be told apart from a
        // real store 0 and reported as missing.
        var storeId: Int? = null
        var eventTimeStamp: String? = null
        var eventTimeStampUTC: String? = null
        var deviceId: String? = null
        var deviceOS: String? = null
        var deviceAppVersion: String? = null
        var deviceOSVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch rejects an explicit JSON null at once. Keys may arrive in any order, and
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> transactionDateTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionDateTime", "transactionDateTime",
                        reader)
                1 -> transactionDateTimeUTC = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionDateTimeUTC",
                        "transactionDateTimeUTC", reader)
                2 -> storeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                3 -> eventTimeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTimeStamp", "eventTimeStamp", reader)
                4 -> eventTimeStampUTC = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTimeStampUTC", "eventTimeStampUTC",
                        reader)
                5 -> deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                6 -> deviceOS = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceOS", "deviceOS", reader)
                7 -> deviceAppVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceAppVersion", "deviceAppVersion", reader)
                8 -> deviceOSVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceOSVersion", "deviceOSVersion", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in declaration order, so when several keys are absent the error
        // names the first one, for example transactionDateTime before storeId.
        return StartTripRequestHeader(
            transactionDateTime = transactionDateTime ?:
                throw Util.missingProperty("transactionDateTime", "transactionDateTime", reader),
            transactionDateTimeUTC = transactionDateTimeUTC ?:
                throw Util.missingProperty("transactionDateTimeUTC", "transactionDateTimeUTC",
                        reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            eventTimeStamp = eventTimeStamp ?:
                throw Util.missingProperty("eventTimeStamp", "eventTimeStamp", reader),
            eventTimeStampUTC = eventTimeStampUTC ?:
                throw Util.missingProperty("eventTimeStampUTC", "eventTimeStampUTC", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            deviceOS = deviceOS ?: throw Util.missingProperty("deviceOS", "deviceOS", reader),
            deviceAppVersion = deviceAppVersion ?: throw Util.missingProperty("deviceAppVersion",
                    "deviceAppVersion", reader),
            deviceOSVersion = deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion",
                    "deviceOSVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartTripRequestHeader?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are always written, in the same order as the options list, with storeId as
        // a number.
        writer.beginObject()
        writer.name("transactionDateTime")
        stringAdapter.toJson(writer, value_.transactionDateTime)
        writer.name("transactionDateTimeUTC")
        stringAdapter.toJson(writer, value_.transactionDateTimeUTC)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("eventTimeStamp")
        stringAdapter.toJson(writer, value_.eventTimeStamp)
        writer.name("eventTimeStampUTC")
        stringAdapter.toJson(writer, value_.eventTimeStampUTC)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceOS")
        stringAdapter.toJson(writer, value_.deviceOS)
        writer.name("deviceAppVersion")
        stringAdapter.toJson(writer, value_.deviceAppVersion)
        writer.name("deviceOSVersion")
        stringAdapter.toJson(writer, value_.deviceOSVersion)
        writer.endObject()
    }
}
