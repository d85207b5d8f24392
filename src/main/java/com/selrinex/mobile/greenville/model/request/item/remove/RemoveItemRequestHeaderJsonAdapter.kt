/*
 * Converts RemoveItemRequestHeader to and from a flat JSON object of fourteen keys, each named
 * exactly like its property. fromJson reads keys in any order into nullable locals. It builds the
 * header only when every key appeared with a non-null value. No property has a default, so no mask
 * or reflective constructor is needed, unlike the event-data adapter. toJson writes all fourteen
 * keys in declaration order. One shared int adapter and one shared string adapter serve all the
 * fields.
 */
package com.selrinex.mobile.greenville.model.request.item.remove

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveItemRequestHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoveItemRequestHeader>() {
    /**
     * selectName returns the position in this list, so the numbers in the when branches below must
     * match it; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "storeId",
            "transactionDateTime",
            "transactionDateTimeUTC",
            "eventTimeStamp",
            "eventTimeStampUTC",
            "deviceId",
            "deviceOS",
            "deviceAppVersion",
            "deviceOSVersion",
            "transactionStatus",
            "transactionId",
            "trackingId",
            "transactionNumber",
            "terminal",
        )

    /**
     * Shared by the three Int properties storeId, transactionNumber and terminal, even though it
     * is created with the name storeId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "storeId")
    /**
     * Shared by all eleven String properties, even though it is created with the name
     * transactionDateTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transactionDateTime")

    /**
     * Either returns a fully populated header or throws; a JSON null fails while reading, and an
     * absent key fails only after the object has been read.
     */
    override fun fromJson(reader: JsonReader): RemoveItemRequestHeader {
        // Each local stays null until its key is read, which is how the final step tells which
        // keys were absent.
        var storeId: Int? = null
        var transactionDateTime: String? = null
        var transactionDateTimeUTC: String? = null
        var eventTimeStamp: String? = null
        var eventTimeStampUTC: String? = null
        var deviceId: String? = null
        var deviceOS: String? = null
        var deviceAppVersion: String? = null
        var deviceOSVersion: String? = null
        var transactionStatus: String? = null
        var transactionId: String? = null
        var trackingId: String? = null
        var transactionNumber: Int? = null
        var terminal: Int? = null
        // Values are accepted in any order; if a key repeats, the later value overwrites the
        // earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here fails at once with unexpectedNull rather than leaving storeId
                // unset; the int adapter also rejects a number that is not a whole int, such as
                // 1.5.
                0 -> {
                    storeId =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }

                // The timestamp strings are kept exactly as read; this adapter checks no date
                // format, in either the local or the UTC fields.
                1 -> {
                    transactionDateTime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionDateTime",
                                "transactionDateTime",
                                reader,
                            )
                }

                2 -> {
                    transactionDateTimeUTC =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionDateTimeUTC",
                                "transactionDateTimeUTC",
                                reader,
                            )
                }

                3 -> {
                    eventTimeStamp =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("eventTimeStamp", "eventTimeStamp", reader)
                }

                4 -> {
                    eventTimeStampUTC =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "eventTimeStampUTC",
                                "eventTimeStampUTC",
                                reader,
                            )
                }

                // The device fields are plain strings copied as read, so an empty string is
                // accepted like any other value.
                5 -> {
                    deviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }

                6 -> {
                    deviceOS =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceOS", "deviceOS", reader)
                }

                7 -> {
                    deviceAppVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deviceAppVersion",
                                "deviceAppVersion",
                                reader,
                            )
                }

                8 -> {
                    deviceOSVersion =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deviceOSVersion",
                                "deviceOSVersion",
                                reader,
                            )
                }

                // transactionStatus is kept as a free string; no set of allowed values is enforced
                // here.
                9 -> {
                    transactionStatus =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionStatus",
                                "transactionStatus",
                                reader,
                            )
                }

                10 -> {
                    transactionId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                }

                11 -> {
                    trackingId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackingId", "trackingId", reader)
                }

                // transactionNumber and terminal go through the same intAdapter as storeId, so
                // they follow the same rules for null and non-integer values.
                12 -> {
                    transactionNumber =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionNumber",
                                "transactionNumber",
                                reader,
                            )
                }

                13 -> {
                    terminal =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("terminal", "terminal", reader)
                }
            }
        }
        // endObject runs before the checks below, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Arguments are evaluated left to right, so the first absent key in declaration order is
        // the one reported: if both storeId and terminal are missing, the error names storeId.
        return RemoveItemRequestHeader(
            storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            transactionDateTime
                ?: throw Util.missingProperty("transactionDateTime", "transactionDateTime", reader),
            transactionDateTimeUTC
                ?: throw Util.missingProperty(
                    "transactionDateTimeUTC",
                    "transactionDateTimeUTC",
                    reader,
                ),
            eventTimeStamp ?: throw Util.missingProperty("eventTimeStamp", "eventTimeStamp", reader),
            eventTimeStampUTC
                ?: throw Util.missingProperty("eventTimeStampUTC", "eventTimeStampUTC", reader),
            deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            deviceOS ?: throw Util.missingProperty("deviceOS", "deviceOS", reader),
            deviceAppVersion
                ?: throw Util.missingProperty("deviceAppVersion", "deviceAppVersion", reader),
            deviceOSVersion
                ?: throw Util.missingProperty("deviceOSVersion", "deviceOSVersion", reader),
            transactionStatus
                ?: throw Util.missingProperty("transactionStatus", "transactionStatus", reader),
            transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
            trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
            transactionNumber
                ?: throw Util.missingProperty("transactionNumber", "transactionNumber", reader),
            terminal ?: throw Util.missingProperty("terminal", "terminal", reader),
        )
    }

    /**
     * Writes the header as one JSON object; since every property is non-null, each of the fourteen
     * keys is always present in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RemoveItemRequestHeader?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key order matches the order of options, with one name followed by one value per
        // property.
        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("transactionDateTime")
        stringAdapter.toJson(writer, value_.transactionDateTime)
        writer.name("transactionDateTimeUTC")
        stringAdapter.toJson(writer, value_.transactionDateTimeUTC)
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
        writer.name("transactionStatus")
        stringAdapter.toJson(writer, value_.transactionStatus)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)
        writer.name("transactionNumber")
        intAdapter.toJson(writer, value_.transactionNumber)
        writer.name("terminal")
        intAdapter.toJson(writer, value_.terminal)
        writer.endObject()
    }

    /**
     * Name this adapter reports when printed, for example in logs or debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RemoveItemRequestHeader)"
}
