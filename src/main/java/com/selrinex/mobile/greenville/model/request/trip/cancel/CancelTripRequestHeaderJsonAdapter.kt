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
import jt.c_2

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
        // c_2.w, before the rest of the object is read.
        0 -> storeId = intAdapter.fromJson(reader) ?: throw c_2.w(
            "storeId", "storeId", reader)
        1 -> transactionDateTime = stringAdapter.fromJson(reader) ?: throw
            c_2.w("transactionDateTime", "transactionDateTime", reader)
        2 -> transactionDateTimeUTC = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "transactionDateTimeUTC", "transactionDateTimeUTC", reader)
        3 -> eventTimeStamp = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "eventTimeStamp", "eventTimeStamp", reader)
        4 -> eventTimeStampUTC = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "eventTimeStampUTC", "eventTimeStampUTC", reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "deviceId", "deviceId", reader)
        6 -> deviceOS = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "deviceOS", "deviceOS", reader)
        7 -> deviceAppVersion = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "deviceAppVersion", "deviceAppVersion", reader)
        8 -> deviceOSVersion = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "deviceOSVersion", "deviceOSVersion", reader)
        9 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "transactionStatus", "transactionStatus", reader)
        10 -> transactionId = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "transactionId", "transactionId", reader)
        11 -> trackingId = stringAdapter.fromJson(reader) ?: throw c_2.w(
            "trackingId", "trackingId", reader)
        12 -> transactionNumber = intAdapter.fromJson(reader) ?: throw c_2.w(
            "transactionNumber", "transactionNumber", reader)
        13 -> terminal = intAdapter.fromJson(reader) ?: throw c_2.w(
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
    // argument throws the result of c_2.o. An empty object {} therefore fails on storeId, the
    // first one checked.
    return CancelTripRequestHeader(
        storeId = storeId ?: throw c_2.o("storeId", "storeId", reader),
        transactionDateTime = transactionDateTime ?: throw c_2.o("transactionDateTime", "transactionDateTime", reader),
        transactionDateTimeUTC = transactionDateTimeUTC ?: throw c_2.o("transactionDateTimeUTC", "transactionDateTimeUTC", reader),
        eventTimeStamp = eventTimeStamp ?: throw c_2.o("eventTimeStamp", "eventTimeStamp", reader),
        eventTimeStampUTC = eventTimeStampUTC ?: throw c_2.o("eventTimeStampUTC", "eventTimeStampUTC", reader),
        deviceId = deviceId ?: throw c_2.o("deviceId", "deviceId", reader),
        deviceOS = deviceOS ?: throw c_2.o("deviceOS", "deviceOS", reader),
        deviceAppVersion = deviceAppVersion ?: throw c_2.o("deviceAppVersion", "deviceAppVersion", reader),
        deviceOSVersion = deviceOSVersion ?: throw c_2.o("deviceOSVersion", "deviceOSVersion", reader),
        transactionStatus = transactionStatus ?: throw c_2.o("transactionStatus", "transactionStatus", reader),
        transactionId = transactionId ?: throw c_2.o("transactionId", "transactionId", reader),
        trackingId = trackingId ?: throw c_2.o("trackingId", "trackingId", reader),
        transactionNumber = transactionNumber ?: throw c_2.o("transactionNumber", "transactionNumber", reader),
        terminal = terminal ?: throw c_2.o("terminal", "terminal", reader)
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
