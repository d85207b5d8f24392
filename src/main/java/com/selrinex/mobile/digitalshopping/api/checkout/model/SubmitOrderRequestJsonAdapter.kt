package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryNote", "deliveryPhone", "earlyDelivery", "deliveryEmail", "pickUpPerson", "pickUpSlotInfo", "contactInformation", "substitutionPreferenceTypeId", "vehicleDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deliveryNote")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "earlyDelivery")

  private val nullablePickUpPersonAdapter: JsonAdapter<PickUpPerson?> = moshi.adapter(PickUpPerson::class.java, emptySet(),
      "pickUpPerson")

  private val nullablePickUpSlotInfoAdapter: JsonAdapter<PickUpSlotInfo?> = moshi.adapter(PickUpSlotInfo::class.java, emptySet(),
      "pickUpSlotInfo")

  private val nullableContactInformationAdapter: JsonAdapter<ContactInformation?> = moshi.adapter(ContactInformation::class.java, emptySet(),
      "contactInformation")

  @Volatile
  private var constructorRef: Constructor<SubmitOrderRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubmitOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): SubmitOrderRequest {
    var deliveryNote: String? = null
    var deliveryPhone: String? = null
    var earlyDelivery: Boolean? = false
    var deliveryEmail: String? = null
    var pickUpPerson: PickUpPerson? = null
    var pickUpSlotInfo: PickUpSlotInfo? = null
    var contactInformation: ContactInformation? = null
    var substitutionPreferenceTypeId: String? = null
    var vehicleDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          deliveryPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          earlyDelivery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earlyDelivery", "earlyDelivery", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deliveryEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          pickUpPerson = nullablePickUpPersonAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pickUpSlotInfo = nullablePickUpSlotInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          contactInformation = nullableContactInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          substitutionPreferenceTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          vehicleDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -512) {
      // All parameters with defaults are set, invoke the constructor directly
      return  SubmitOrderRequest(
          deliveryNote = deliveryNote,
          deliveryPhone = deliveryPhone,
          earlyDelivery = earlyDelivery as Boolean,
          deliveryEmail = deliveryEmail,
          pickUpPerson = pickUpPerson,
          pickUpSlotInfo = pickUpSlotInfo,
          contactInformation = contactInformation,
          substitutionPreferenceTypeId = substitutionPreferenceTypeId,
          vehicleDescription = vehicleDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubmitOrderRequest> = this.constructorRef ?:
          SubmitOrderRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, PickUpPerson::class.java, PickUpSlotInfo::class.java, ContactInformation::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          deliveryNote,
          deliveryPhone,
          earlyDelivery,
          deliveryEmail,
          pickUpPerson,
          pickUpSlotInfo,
          contactInformation,
          substitutionPreferenceTypeId,
          vehicleDescription,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubmitOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryNote")
    nullableStringAdapter.toJson(writer, value_.deliveryNote)
    writer.name("deliveryPhone")
    nullableStringAdapter.toJson(writer, value_.deliveryPhone)
    writer.name("earlyDelivery")
    booleanAdapter.toJson(writer, value_.earlyDelivery)
    writer.name("deliveryEmail")
    nullableStringAdapter.toJson(writer, value_.deliveryEmail)
    writer.name("pickUpPerson")
    nullablePickUpPersonAdapter.toJson(writer, value_.pickUpPerson)
    writer.name("pickUpSlotInfo")
    nullablePickUpSlotInfoAdapter.toJson(writer, value_.pickUpSlotInfo)
    writer.name("contactInformation")
    nullableContactInformationAdapter.toJson(writer, value_.contactInformation)
    writer.name("substitutionPreferenceTypeId")
    nullableStringAdapter.toJson(writer, value_.substitutionPreferenceTypeId)
    writer.name("vehicleDescription")
    nullableStringAdapter.toJson(writer, value_.vehicleDescription)
    writer.endObject()
  }
}
