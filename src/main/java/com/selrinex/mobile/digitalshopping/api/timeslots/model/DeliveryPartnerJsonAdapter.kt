/*
 * Converts DeliveryPartner to and from JSON and requires both partnerEligibility and facilityId as
 * non-null strings. Fields may arrive in any order, and unknown names are skipped.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeliveryPartnerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryPartner>() {

  private val options: JsonReader.Options = JsonReader.Options.of("partnerEligibility", "facilityId")

  /**
   * One String adapter serves both fields; the name passed only labels the lookup for Moshi's
   * error messages.
   */
  @Suppress("UNCHECKED_CAST")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Nothing>(), "partnerEligibility")

  /**
   * For example, an object holding only facilityId reads that value, then throws missingProperty
   * for partnerEligibility after endObject; an explicit null for partnerEligibility throws
   * unexpectedNull as soon as it is read.
   */
  override fun fromJson(reader: JsonReader): DeliveryPartner {
    var partnerEligibility: String? = null
    var facilityId: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            partnerEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerEligibility",
                "partnerEligibility", reader)
        1 ->
            facilityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facilityId",
                "facilityId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return DeliveryPartner(
      partnerEligibility = partnerEligibility ?: throw Util.missingProperty("partnerEligibility",
          "partnerEligibility", reader),
      facilityId = facilityId ?: throw Util.missingProperty("facilityId", "facilityId", reader)
    )
  }

  /**
   * Always writes partnerEligibility before facilityId, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryPartner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerEligibility")
    stringAdapter.toJson(writer, value_.partnerEligibility)
    writer.name("facilityId")
    stringAdapter.toJson(writer, value_.facilityId)

    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "DeliveryPartner" + ")"
}
