/*
 * Converts the JSON object for EbtTransactionResponse.EbtDetailsResponse to and from the Kotlin
 * type with Moshi. fromJson matches each key against a fixed name table and decodes the value into
 * a local with a shared String or Double adapter. It builds the object once the closing brace has
 * been read, and toJson writes all nine fields back in the same order. Every field is required and
 * non-null, so a JSON null fails at its key and an absent key fails after the loop. The adapter
 * holds no per-call state, so one instance can serve repeated reads.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EbtTransactionResponse_EbtDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EbtTransactionResponse.EbtDetailsResponse>() {
  /**
   * selectName returns the position of a key in this table, so this order must match the 0–8
   * branches in fromJson; reordering names without the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartID", "ebtBalanceAmount",
      "ebtCaptureDateTime", "ebtCaptureTransactionId", "ebtCapturedAmount", "ebtNewChargeAmount",
      "ebtRefundAmount", "ebtRefundDateTime", "ebtRefundTransactionId")

  /**
   * This one String adapter, requested with no qualifier annotations, decodes all five text
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartID")

  /**
   * The four amount fields share this adapter, so a JSON number such as 12.5 is read as a Double.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "ebtBalanceAmount")

  public override fun fromJson(reader: JsonReader): EbtTransactionResponse.EbtDetailsResponse {
    // Every local starts null, so after the loop a null means the key never appeared in the
    // object.
    var cartID: String? = null
    var ebtBalanceAmount: Double? = null
    var ebtCaptureDateTime: String? = null
    var ebtCaptureTransactionId: String? = null
    var ebtCapturedAmount: Double? = null
    var ebtNewChargeAmount: Double? = null
    var ebtRefundAmount: Double? = null
    var ebtRefundDateTime: String? = null
    var ebtRefundTransactionId: String? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once instead of being stored, which keeps null meaning "not
        // seen" for the check after the loop.
        0 -> cartID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cartID", "cartID",
            reader)

        1 -> ebtBalanceAmount = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtBalanceAmount", "ebtBalanceAmount", reader)

        2 -> ebtCaptureDateTime = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtCaptureTime", "ebtCaptureDateTime", reader)

        3 -> ebtCaptureTransactionId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtCaptureTransactionId", "ebtCaptureTransactionId", reader)

        4 -> ebtCapturedAmount = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtCapturedAmount", "ebtCapturedAmount", reader)

        5 -> ebtNewChargeAmount = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtNewChargeAmount", "ebtNewChargeAmount", reader)

        6 -> ebtRefundAmount = doubleAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtRefundAmount", "ebtRefundAmount", reader)

        7 -> ebtRefundDateTime = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtRefundTime", "ebtRefundDateTime", reader)

        8 -> ebtRefundTransactionId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("ebtRefundTransactionId", "ebtRefundTransactionId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also steps over any nested object or array under the unknown key, so the
          // loop resumes at the next sibling key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before the result is built, leaving the reader just
    // past this object for the caller.
    reader.endObject()
    // Any local still null here was absent, and the first one in this argument list is the one
    // reported; an object lacking both cartID and ebtRefundAmount fails on cartID.
    return EbtTransactionResponse.EbtDetailsResponse(
        cartID = cartID ?: throw missingProperty("cartID", "cartID", reader),
        ebtBalanceAmount = ebtBalanceAmount ?: throw missingProperty("ebtBalanceAmount",
            "ebtBalanceAmount", reader),
        ebtCaptureDateTime = ebtCaptureDateTime ?: throw missingProperty("ebtCaptureTime",
            "ebtCaptureDateTime", reader),
        ebtCaptureTransactionId = ebtCaptureTransactionId ?:
            throw missingProperty("ebtCaptureTransactionId", "ebtCaptureTransactionId", reader),
        ebtCapturedAmount = ebtCapturedAmount ?: throw missingProperty("ebtCapturedAmount",
            "ebtCapturedAmount", reader),
        ebtNewChargeAmount = ebtNewChargeAmount ?: throw
            missingProperty("ebtNewChargeAmount","ebtNewChargeAmount", reader),
        ebtRefundAmount = ebtRefundAmount ?: throw missingProperty("ebtRefundAmount",
            "ebtRefundAmount", reader),
        ebtRefundDateTime = ebtRefundDateTime ?: throw missingProperty("ebtRefundTime",
            "ebtRefundDateTime", reader),
        ebtRefundTransactionId = ebtRefundTransactionId ?: throw
        missingProperty("ebtRefundTransactionId", "ebtRefundTransactionId", reader)
    )
  }

  /**
   * Writes all nine keys unconditionally, because none of the fields can hold null.
   */
  public override fun toJson(writer: JsonWriter, value_: EbtTransactionResponse.EbtDetailsResponse?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartID")
    stringAdapter.toJson(writer, value_.cartID)
    writer.name("ebtBalanceAmount")
    doubleAdapter.toJson(writer, value_.ebtBalanceAmount)
    writer.name("ebtCaptureDateTime")
    stringAdapter.toJson(writer, value_.ebtCaptureDateTime)
    writer.name("ebtCaptureTransactionId")
    stringAdapter.toJson(writer, value_.ebtCaptureTransactionId)
    writer.name("ebtCapturedAmount")
    doubleAdapter.toJson(writer, value_.ebtCapturedAmount)
    writer.name("ebtNewChargeAmount")
    doubleAdapter.toJson(writer, value_.ebtNewChargeAmount)
    writer.name("ebtRefundAmount")
    doubleAdapter.toJson(writer, value_.ebtRefundAmount)
    writer.name("ebtRefundDateTime")
    stringAdapter.toJson(writer, value_.ebtRefundDateTime)
    writer.name("ebtRefundTransactionId")
    stringAdapter.toJson(writer, value_.ebtRefundTransactionId)
    writer.endObject()
  }

  /**
   * The capacity of 63 equals the length of the finished text, so the builder never grows.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("EbtTransactionResponse.EbtDetailsResponse").append(')') }}
