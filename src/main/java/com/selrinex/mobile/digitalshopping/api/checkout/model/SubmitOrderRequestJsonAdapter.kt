package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for SubmitOrderRequest, in the form Moshi's code generator gives it; every field
 * may be missing or JSON null, which leaves its default.
 */
class SubmitOrderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryNote", "deliveryPhone",
      "earlyDelivery", "deliveryEmail", "pickUpPerson", "pickUpSlotInfo", "contactInformation",
      "substitutionPreferenceTypeId", "vehicleDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryNote")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "earlyDelivery")

  private val nullablePickUpPersonAdapter: JsonAdapter<PickUpPerson?> =
      moshi.adapter(PickUpPerson::class.java, emptySet(), "pickUpPerson")

  private val nullablePickUpSlotInfoAdapter: JsonAdapter<PickUpSlotInfo?> =
      moshi.adapter(PickUpSlotInfo::class.java, emptySet(), "pickUpSlotInfo")

  private val nullableContactInformationAdapter: JsonAdapter<ContactInformation?> =
      moshi.adapter(ContactInformation::class.java, emptySet(), "contactInformation")

  override fun toString(): String = "GeneratedJsonAdapter(SubmitOrderRequest)"

  override fun fromJson(reader: JsonReader): SubmitOrderRequest {
    var request = SubmitOrderRequest()
    reader.beginObject()
    while (reader.hasNext()) {
      request = when (reader.selectName(options)) {
        0 -> request.copy(deliveryNote = nullableStringAdapter.fromJson(reader))
        1 -> request.copy(deliveryPhone = nullableStringAdapter.fromJson(reader))
        2 -> request.copy(earlyDelivery = booleanAdapter.fromJson(reader) ?: false)
        3 -> request.copy(deliveryEmail = nullableStringAdapter.fromJson(reader))
        4 -> request.copy(pickUpPerson = nullablePickUpPersonAdapter.fromJson(reader))
        5 -> request.copy(pickUpSlotInfo = nullablePickUpSlotInfoAdapter.fromJson(reader))
        6 -> request.copy(contactInformation = nullableContactInformationAdapter.fromJson(reader))
        7 -> request.copy(substitutionPreferenceTypeId = nullableStringAdapter.fromJson(reader))
        8 -> request.copy(vehicleDescription = nullableStringAdapter.fromJson(reader))
        else -> {
          reader.skipName()
          reader.skipValue()
          request
        }
      }
    }
    reader.endObject()
    return request
  }

  override fun toJson(writer: JsonWriter, value: SubmitOrderRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryNote")
    nullableStringAdapter.toJson(writer, value.deliveryNote)
    writer.name("deliveryPhone")
    nullableStringAdapter.toJson(writer, value.deliveryPhone)
    writer.name("earlyDelivery")
    booleanAdapter.toJson(writer, value.earlyDelivery)
    writer.name("deliveryEmail")
    nullableStringAdapter.toJson(writer, value.deliveryEmail)
    writer.name("pickUpPerson")
    nullablePickUpPersonAdapter.toJson(writer, value.pickUpPerson)
    writer.name("pickUpSlotInfo")
    nullablePickUpSlotInfoAdapter.toJson(writer, value.pickUpSlotInfo)
    writer.name("contactInformation")
    nullableContactInformationAdapter.toJson(writer, value.contactInformation)
    writer.name("substitutionPreferenceTypeId")
    nullableStringAdapter.toJson(writer, value.substitutionPreferenceTypeId)
    writer.name("vehicleDescription")
    nullableStringAdapter.toJson(writer, value.vehicleDescription)
    writer.endObject()
  }
}
