/*
 * Converts ValidateDtmReservationSlotRequest to and from a JSON object whose eight members are all
 * strings. One String adapter serves every field. fromJson matches each key against the options
 * table and stores the value in a local variable. The request is built only after endObject, once
 * every field is known to be set. toJson always emits all eight keys in the order of the options
 * table. Every field is required and non-null, whether reading or writing.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidateDtmReservationSlotRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateDtmReservationSlotRequest>() {
  /**
   * The index each key gets here is the case number used in fromJson, so reordering or inserting
   * keys means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerEligibility", "cartId",
      "facilityId", "customerId", "partnerCustomerId", "slotId", "fulfillmentEligibility",
      "date")

  /**
   * The last argument is only a field name passed to the lookup. This same instance reads and
   * writes all eight fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerEligibility")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ValidateDtmReservationSlotRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ValidateDtmReservationSlotRequest {
    var partnerEligibility: String? = null
    var cartId: String? = null
    var facilityId: String? = null
    var customerId: String? = null
    var partnerCustomerId: String? = null
    var slotId: String? = null
    var fulfillmentEligibility: String? = null
    var `date`: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are consumed along with their values, so reading stays aligned on
          // the next key and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A key repeated in the input overwrites the earlier value, since each case assigns
        // without checking what was stored before.
        0 -> partnerEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerEligibility",
            "partnerEligibility", reader)

        1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId", reader)
        2 -> facilityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facilityId", "facilityId",
            reader)

        3 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId",
            reader)

        4 -> partnerCustomerId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partnerCustomerId", "partnerCustomerId", reader)

        5 -> slotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId", "slotId", reader)
        6 -> fulfillmentEligibility = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fulfillmentEligibility", "fulfillmentEligibility", reader)

        // Example: {"date": null} throws unexpectedNull for date at this point, before any
        // remaining keys are read.
        7 -> `date` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
      }
    }
    reader.endObject()
    // This is reached only after the object is closed. Checks run in argument order, so the first
    // absent field listed here is the one reported. For example, a body missing both "cartId" and
    // "slotId" fails on cartId.
    return ValidateDtmReservationSlotRequest(
        partnerEligibility = partnerEligibility ?: throw Util.missingProperty("partnerEligibility",
        "partnerEligibility", reader),
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        facilityId = facilityId ?: throw Util.missingProperty("facilityId", "facilityId", reader),
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        partnerCustomerId = partnerCustomerId ?: throw Util.missingProperty("partnerCustomerId", "partnerCustomerId",
            reader),
        slotId = slotId ?: throw Util.missingProperty("slotId", "slotId", reader),
        fulfillmentEligibility = fulfillmentEligibility ?: throw Util.missingProperty("fulfillmentEligibility",
            "fulfillmentEligibility", reader),
        `date` = `date` ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidateDtmReservationSlotRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No key is ever omitted, because every field of the request is non-null.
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
    stringAdapter.toJson(writer, value_.partnerCustomerId)
    writer.name("slotId")
    stringAdapter.toJson(writer, value_.slotId)
    writer.name("fulfillmentEligibility")
    stringAdapter.toJson(writer, value_.fulfillmentEligibility)
    writer.name("date")
    stringAdapter.toJson(writer, value_.`date`)
    writer.endObject()
  }
}
