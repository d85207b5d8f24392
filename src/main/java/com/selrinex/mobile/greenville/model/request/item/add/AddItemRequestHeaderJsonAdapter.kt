/*
 * Converts AddItemRequestHeader objects to and from a flat JSON object with fourteen named fields,
 * using Moshi. On reading, fromJson matches each key against a fixed options table and hands the
 * value to one of two shared value adapters, one for Int and one for String. It holds each value
 * in a nullable local and builds the header only after the whole object is read, so every field
 * must be present and non-null. On writing, toJson emits all fourteen fields in the same order as
 * the options table. A null header is rejected in both directions.
 */
package com.selrinex.mobile.greenville.model.request.item.add

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class AddItemRequestHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemRequestHeader>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on it: 0
   * is storeId, 12 is transactionNumber and 13 is terminal. Reordering or inserting names here
   * without renumbering those branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "transactionDateTime",
      "transactionDateTimeUTC", "eventTimeStamp", "eventTimeStampUTC", "deviceId", "deviceOS",
      "deviceAppVersion", "deviceOSVersion", "transactionStatus", "transactionId", "trackingId",
      "transactionNumber", "terminal")

  /**
   * The same Int adapter is reused for storeId, transactionNumber and terminal. The name argument
   * is the first property that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "storeId")

  /**
   * The same String adapter is reused for all eleven text fields, even though only
   * transactionDateTime is named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionDateTime")

  public override fun fromJson(reader: JsonReader): AddItemRequestHeader {
    // While the loop runs, null means this key has not been seen yet. A JSON null never reaches
    // these locals because it throws first.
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
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is skipped together with its value, so extra fields in the input
          // are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull at once, which is a different error from a
        // key that is absent. If a key appears twice, the later value overwrites the earlier one.
        0 -> storeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("storeId", "storeId", reader)
        1 -> transactionDateTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionDateTime",
            "transactionDateTime", reader)
        2 -> transactionDateTimeUTC = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("transactionDateTimeUTC", "transactionDateTimeUTC", reader)
        3 -> eventTimeStamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventTimeStamp",
            "eventTimeStamp", reader)
        4 -> eventTimeStampUTC = stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventTimeStampUTC",
            "eventTimeStampUTC", reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId", "deviceId", reader)
        6 -> deviceOS = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceOS", "deviceOS", reader)
        7 -> deviceAppVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceAppVersion",
            "deviceAppVersion", reader)
        8 -> deviceOSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceOSVersion",
            "deviceOSVersion", reader)
        9 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionStatus",
            "transactionStatus", reader)
        10 -> transactionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionId",
            "transactionId", reader)
        11 -> trackingId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("trackingId", "trackingId",
            reader)
        12 -> transactionNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("transactionNumber",
            "transactionNumber", reader)
        13 -> terminal = intAdapter.fromJson(reader) ?: throw unexpectedNull("terminal", "terminal", reader)
        else -> {
        }
      }
    }
    // This consumes the closing brace so the reader is left just after this object for whoever
    // reads next.
    reader.endObject()
    // Any local that is still null means its key never appeared. The error names the first missing
    // field in argument order. For example, if both deviceId and terminal are absent, the
    // exception reports deviceId.
    return AddItemRequestHeader(
        storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
        transactionDateTime = transactionDateTime ?: throw missingProperty("transactionDateTime",
            "transactionDateTime", reader),
        transactionDateTimeUTC = transactionDateTimeUTC ?: throw missingProperty("transactionDateTimeUTC",
            "transactionDateTimeUTC", reader),
        eventTimeStamp = eventTimeStamp ?: throw missingProperty("eventTimeStamp", "eventTimeStamp", reader),
        eventTimeStampUTC = eventTimeStampUTC ?: throw missingProperty("eventTimeStampUTC", "eventTimeStampUTC",
            reader),
        deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
        deviceOS = deviceOS ?: throw missingProperty("deviceOS", "deviceOS", reader),
        deviceAppVersion = deviceAppVersion ?: throw missingProperty("deviceAppVersion", "deviceAppVersion",
            reader),
        deviceOSVersion = deviceOSVersion ?: throw missingProperty("deviceOSVersion", "deviceOSVersion", reader),
        transactionStatus = transactionStatus ?: throw missingProperty("transactionStatus", "transactionStatus",
            reader),
        transactionId = transactionId ?: throw missingProperty("transactionId", "transactionId", reader),
        trackingId = trackingId ?: throw missingProperty("trackingId", "trackingId", reader),
        transactionNumber = transactionNumber ?: throw missingProperty("transactionNumber", "transactionNumber",
            reader),
        terminal = terminal ?: throw missingProperty("terminal", "terminal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddItemRequestHeader?) {
    // Unlike fromJson, this method cannot write JSON null for the whole header. Callers that need
    // to write null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written, all of them, in the same order as the options table, so the
    // output can be read back by fromJson.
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
   * The builder capacity 42 is exactly the length of the result: 20 characters for
   * GeneratedJsonAdapter, 2 for the parentheses and 20 for AddItemRequestHeader.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("AddItemRequestHeader").append(')') }
}
