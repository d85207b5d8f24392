/*
 * Converts TransactionHeaderResponse to and from JSON with Moshi. Reading matches each key against
 * a fixed name table and fills one nullable local per property through a shared Int or String
 * adapter. Unknown keys are skipped, and once the object closes the value is built, with a throw
 * if any key was absent. Writing emits all fourteen keys in a fixed order. Both adapters are
 * fetched once from the Moshi instance at construction and reused for every call.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TransactionHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionHeaderResponse>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so storeId is 0 and
   * terminal is 13. Inserting or reordering a name shifts every later index, and the branches must
   * be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "transactionDateTime",
      "transactionDateTimeUTC", "eventTimeStamp", "eventTimeStampUTC", "deviceId", "deviceOS",
      "deviceAppVersion", "deviceOSVersion", "transactionStatus", "transactionId", "trackingId",
      "transactionNumber", "terminal")

  /**
   * One Int adapter is shared by storeId, transactionNumber and terminal.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "storeId")

  /**
   * Likewise, one String adapter reads and writes all eleven string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionDateTime")

  public override fun fromJson(reader: JsonReader): TransactionHeaderResponse {
    // Each local stays null until its key is seen, which is how a missing key is detected after
    // the loop.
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
      // selectName returns the key's index in options, or -1 for an unknown key. A key repeated in
      // the input overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for a required property is rejected here at once rather than kept as null,
        // so it is never reported later as missing.
        0 -> storeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("storeId", "storeId",
            reader)
        1 -> transactionDateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "transactionDateTime", "transactionDateTime", reader)
        2 -> transactionDateTimeUTC = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "transactionDateTimeUTC", "transactionDateTimeUTC", reader)
        3 -> eventTimeStamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventTimeStamp",
            "eventTimeStamp", reader)
        4 -> eventTimeStampUTC = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "eventTimeStampUTC", "eventTimeStampUTC", reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId", "deviceId",
            reader)
        6 -> deviceOS = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceOS", "deviceOS",
            reader)
        7 -> deviceAppVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceAppVersion",
            "deviceAppVersion", reader)
        8 -> deviceOSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceOSVersion",
            "deviceOSVersion", reader)
        9 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "transactionStatus", "transactionStatus", reader)
        10 -> transactionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionId",
            "transactionId", reader)
        11 -> trackingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackingId",
            "trackingId", reader)
        12 -> transactionNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "transactionNumber", "transactionNumber", reader)
        13 -> terminal = intAdapter.fromJson(reader) ?: throw unexpectedNull("terminal", "terminal",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed after skipName so the reader moves past the whole unknown value,
          // including nested objects or arrays, before the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for whatever
    // encloses it.
    reader.endObject()
    // Every property is required. The first one still null, in this argument order, throws, so an
    // object missing both storeId and terminal reports storeId.
    return TransactionHeaderResponse(
        storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
        transactionDateTime = transactionDateTime ?: throw missingProperty("transactionDateTime",
        "transactionDateTime", reader),
        transactionDateTimeUTC = transactionDateTimeUTC ?: throw missingProperty(
        "transactionDateTimeUTC", "transactionDateTimeUTC", reader),
        eventTimeStamp = eventTimeStamp ?: throw missingProperty("eventTimeStamp", "eventTimeStamp",
        reader),
        eventTimeStampUTC = eventTimeStampUTC ?: throw missingProperty("eventTimeStampUTC",
        "eventTimeStampUTC", reader),
        deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
        deviceOS = deviceOS ?: throw missingProperty("deviceOS", "deviceOS", reader),
        deviceAppVersion = deviceAppVersion ?: throw missingProperty("deviceAppVersion",
        "deviceAppVersion", reader),
        deviceOSVersion = deviceOSVersion ?: throw missingProperty("deviceOSVersion",
        "deviceOSVersion", reader),
        transactionStatus = transactionStatus ?: throw missingProperty("transactionStatus",
        "transactionStatus", reader),
        transactionId = transactionId ?: throw missingProperty("transactionId", "transactionId",
        reader),
        trackingId = trackingId ?: throw missingProperty("trackingId", "trackingId", reader),
        transactionNumber = transactionNumber ?: throw missingProperty("transactionNumber",
        "transactionNumber", reader),
        terminal = terminal ?: throw missingProperty("terminal", "terminal", reader)
    )
  }

  /**
   * Writes all fourteen keys in the same fixed order regardless of the order they were read in. A
   * null value is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: TransactionHeaderResponse?) {
    if (value == null) {
      // To write a nullable value, callers wrap this adapter with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
   * The capacity of 47 is the exact length of the result: a 21-character prefix, the 25-character
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionHeaderResponse").append(')') }
}
