/*
 * Converts a ValidateReservationSlotOmsRequest to and from a JSON object using Moshi. fromJson
 * reads the fields into local variables by matching each key against a fixed options table. It
 * then builds the request and fails if any field other than partnerCustomerId is absent or null.
 * toJson writes all six fields in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [ValidateReservationSlotOmsRequest]. */
class ValidateReservationSlotOmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateReservationSlotOmsRequest>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson; for example, "customerId" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerEligibility", "cartId",
      "facilityId", "customerId", "partnerCustomerId", "slotId")

  /**
   * This adapter is shared by the five required fields; fromJson turns a JSON null from it into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerEligibility")

  /**
   * Only partnerCustomerId uses this adapter, so a JSON null or a missing key leaves that field
   * null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerCustomerId")

  override fun fromJson(reader: JsonReader): ValidateReservationSlotOmsRequest {
    var partnerEligibility: String? = null
    var cartId: String? = null
    var facilityId: String? = null
    var customerId: String? = null
    var partnerCustomerId: String? = null
    var slotId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for a required field throws
      // immediately, naming both the field and the key.
      when (reader.selectName(options)) {
        0 -> partnerEligibility = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partnerEligibility", "partnerEligibility", reader)
        1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
            "cartId", reader)
        2 -> facilityId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("facilityId", "facilityId", reader)
        3 -> customerId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerId", "customerId", reader)
        4 -> partnerCustomerId = nullableStringAdapter.fromJson(reader)
        5 -> slotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId",
            "slotId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the input, so missingProperty is
    // thrown. Arguments are checked left to right, so {"cartId":"c"} fails on partnerEligibility
    // first.
    return ValidateReservationSlotOmsRequest(
        partnerEligibility = partnerEligibility ?: throw
            Util.missingProperty("partnerEligibility", "partnerEligibility", reader),
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        facilityId = facilityId ?: throw Util.missingProperty("facilityId", "facilityId",
            reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId",
            reader),
        partnerCustomerId = partnerCustomerId,
        slotId = slotId ?: throw Util.missingProperty("slotId", "slotId", reader)
    )
  }

  /**
   * Fields are written in the options order, and partnerCustomerId goes through the nullable
   * adapter so a null there does not throw.
   */
  override fun toJson(writer: JsonWriter, value_: ValidateReservationSlotOmsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerEligibility")
    stringAdapter.toJson(writer, value_.partnerEligibility)
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("facilityId")
    stringAdapter.toJson(writer, value_.facilityId)
    writer.name("customerId")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("partnerCustomerId")
    nullableStringAdapter.toJson(writer, value_.partnerCustomerId)
    writer.name("slotId")
    stringAdapter.toJson(writer, value_.slotId)
    writer.endObject()
  }

  /**
   * The number passed to buildString only sizes the builder.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ValidateReservationSlotOmsRequest").append(')') }
}
