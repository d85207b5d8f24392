/*
 * Converts a CancelTripRequestHeader to and from a JSON object with fourteen fixed keys, using
 * Moshi. Parsing reads the keys in any order into nullable locals, then builds the header only
 * after the object closes. Writing emits every property in one fixed order. Both directions share
 * one Int delegate and one String delegate, both taken from the Moshi instance passed to the
 * constructor. The adapter keeps no state between calls, so one instance can serve repeated calls.
 */
package com.selrinex.mobile.greenville.model.request.trip.cancel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CancelTripRequestHeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelTripRequestHeader>() {
  /**
   * selectName returns the position of a name in this list, so the numbered branches in fromJson
   * depend on this order. Inserting a key here shifts every later branch; for example, "deviceId"
   * is index 5 and must stay matched to branch 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId",
      "transactionDateTime", "transactionDateTimeUTC", "eventTimeStamp",
      "eventTimeStampUTC", "deviceId", "deviceOS", "deviceAppVersion",
      "deviceOSVersion", "transactionStatus", "transactionId", "trackingId",
      "transactionNumber", "terminal")

  /**
   * Shared by storeId, transactionNumber and terminal; the trailing name argument only labels the
   * lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "storeId")

  /**
   * Shared by all eleven String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionDateTime")

  /**
   * Each local stays null until its key is read; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): CancelTripRequestHeader {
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
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1, and the reader skips both its name and its value so the
      // next hasNext starts at the following key; extra keys are therefore ignored rather than
      // rejected.
      when (reader.selectName(options)) {
        // A known key whose JSON value is null aborts parsing at once by throwing the result of
        // Util.unexpectedNull, before the rest of the object is read.
        0 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "storeId", "storeId", reader)
        1 -> transactionDateTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionDateTime", "transactionDateTime", reader)
        2 -> transactionDateTimeUTC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionDateTimeUTC", "transactionDateTimeUTC", reader)
        3 -> eventTimeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventTimeStamp", "eventTimeStamp", reader)
        4 -> eventTimeStampUTC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventTimeStampUTC", "eventTimeStampUTC", reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceId", "deviceId", reader)
        6 -> deviceOS = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceOS", "deviceOS", reader)
        7 -> deviceAppVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceAppVersion", "deviceAppVersion", reader)
        8 -> deviceOSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceOSVersion", "deviceOSVersion", reader)
        9 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionStatus", "transactionStatus", reader)
        10 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionId", "transactionId", reader)
        11 -> trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "trackingId", "trackingId", reader)
        12 -> transactionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionNumber", "transactionNumber", reader)
        13 -> terminal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "terminal", "terminal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before the required-field checks means those checks run only on a fully
    // read object.
    reader.endObject()
    // Every field is required: a key never seen leaves its local null, and the constructor
    // argument throws the result of Util.missingProperty. An empty object {} therefore fails on storeId, the
    // first one checked.
    return CancelTripRequestHeader(
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        transactionDateTime = transactionDateTime ?: throw Util.missingProperty("transactionDateTime", "transactionDateTime", reader),
        transactionDateTimeUTC = transactionDateTimeUTC ?: throw Util.missingProperty("transactionDateTimeUTC", "transactionDateTimeUTC", reader),
        eventTimeStamp = eventTimeStamp ?: throw Util.missingProperty("eventTimeStamp", "eventTimeStamp", reader),
        eventTimeStampUTC = eventTimeStampUTC ?: throw Util.missingProperty("eventTimeStampUTC", "eventTimeStampUTC", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        deviceOS = deviceOS ?: throw Util.missingProperty("deviceOS", "deviceOS", reader),
        deviceAppVersion = deviceAppVersion ?: throw Util.missingProperty("deviceAppVersion", "deviceAppVersion", reader),
        deviceOSVersion = deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion", "deviceOSVersion", reader),
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus", "transactionStatus", reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
        transactionNumber = transactionNumber ?: throw Util.missingProperty("transactionNumber", "transactionNumber", reader),
        terminal = terminal ?: throw Util.missingProperty("terminal", "terminal", reader)
    )
  }

  /**
   * A null header is rejected with a NullPointerException rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: CancelTripRequestHeader?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this sequence, whatever order they had when parsed. All fourteen
    // are always present, so the output passes the required-field checks in fromJson.
    writer.beginObject()
    writer.name("storeId")
    intAdapter.toJson(writer, value.storeId)
    writer.name("transactionDateTime")
    stringAdapter.toJson(writer, value.transactionDateTime)
    writer.name("transactionDateTimeUTC")
    stringAdapter.toJson(writer, value.transactionDateTimeUTC)
    writer.name("eventTimeStamp")
    stringAdapter.toJson(writer, value.eventTimeStamp)
    writer.name("eventTimeStampUTC")
    stringAdapter.toJson(writer, value.eventTimeStampUTC)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("deviceOS")
    stringAdapter.toJson(writer, value.deviceOS)
    writer.name("deviceAppVersion")
    stringAdapter.toJson(writer, value.deviceAppVersion)
    writer.name("deviceOSVersion")
    stringAdapter.toJson(writer, value.deviceOSVersion)
    writer.name("transactionStatus")
    stringAdapter.toJson(writer, value.transactionStatus)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("trackingId")
    stringAdapter.toJson(writer, value.trackingId)
    writer.name("transactionNumber")
    intAdapter.toJson(writer, value.transactionNumber)
    writer.name("terminal")
    intAdapter.toJson(writer, value.terminal)
    writer.endObject()
  }

  /**
   * The 45 only presizes the builder and has no effect on the returned text.
   */
  public override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(").append("CancelTripRequestHeader").append(')')
      }
}
