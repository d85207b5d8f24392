package com.selrinex.mobile.cart.model.hybris.checkout

import com.selrinex.mobile.cart.model.hybris.timeslots.HybrisPickupSlotInfo
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryNote", "deliveryPhone", "earlyDelivery", "deliveryEmail", "pickUpPerson", "pickUpSlotInfo", "contactInformation", "substitutionPreferenceTypeId", "tip", "ebtApprovedBalance", "ebtSnapOTT")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deliveryNote")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "earlyDelivery")

  private val nullableHybrisPickupPersonAdapter: JsonAdapter<HybrisPickupPerson?> = moshi.adapter(HybrisPickupPerson::class.java, emptySet(),
      "pickUpPerson")

  private val nullableHybrisPickupSlotInfoAdapter: JsonAdapter<HybrisPickupSlotInfo?> = moshi.adapter(HybrisPickupSlotInfo::class.java, emptySet(),
      "pickUpSlotInfo")

  private val nullableHybrisContactInformationAdapter: JsonAdapter<HybrisContactInformation?> = moshi.adapter(HybrisContactInformation::class.java, emptySet(),
      "contactInformation")

  private val nullableTipJsonAdapter: JsonAdapter<TipJson?> = moshi.adapter(TipJson::class.java, emptySet(),
      "tip")

  private val nullableHybrisPriceAdapter: JsonAdapter<HybrisPrice?> = moshi.adapter(HybrisPrice::class.java, emptySet(),
      "ebtApprovedBalance")

  @Volatile
  private var constructorRef: Constructor<SubmitOrderRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubmitOrderRequest").append(')') }

  override fun fromJson(reader: JsonReader): SubmitOrderRequest {
    var deliveryNote: String? = null
    var deliveryPhone: String? = null
    var earlyDelivery: Boolean? = false
    var deliveryEmail: String? = null
    var pickUpPerson: HybrisPickupPerson? = null
    var pickUpSlotInfo: HybrisPickupSlotInfo? = null
    var contactInformation: HybrisContactInformation? = null
    var substitutionPreferenceTypeId: String? = null
    var tip: TipJson? = null
    var ebtApprovedBalance: HybrisPrice? = null
    var ebtSnapOTT: String? = null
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
          pickUpPerson = nullableHybrisPickupPersonAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pickUpSlotInfo = nullableHybrisPickupSlotInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          contactInformation = nullableHybrisContactInformationAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          substitutionPreferenceTypeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          tip = nullableTipJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          ebtApprovedBalance = nullableHybrisPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          ebtSnapOTT = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2048) {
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
          tip = tip,
          ebtApprovedBalance = ebtApprovedBalance,
          ebtSnapOTT = ebtSnapOTT
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SubmitOrderRequest> = this.constructorRef ?:
          SubmitOrderRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, HybrisPickupPerson::class.java, HybrisPickupSlotInfo::class.java, HybrisContactInformation::class.java, String::class.java, TipJson::class.java, HybrisPrice::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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
          tip,
          ebtApprovedBalance,
          ebtSnapOTT,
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
    nullableHybrisPickupPersonAdapter.toJson(writer, value_.pickUpPerson)
    writer.name("pickUpSlotInfo")
    nullableHybrisPickupSlotInfoAdapter.toJson(writer, value_.pickUpSlotInfo)
    writer.name("contactInformation")
    nullableHybrisContactInformationAdapter.toJson(writer, value_.contactInformation)
    writer.name("substitutionPreferenceTypeId")
    nullableStringAdapter.toJson(writer, value_.substitutionPreferenceTypeId)
    writer.name("tip")
    nullableTipJsonAdapter.toJson(writer, value_.tip)
    writer.name("ebtApprovedBalance")
    nullableHybrisPriceAdapter.toJson(writer, value_.ebtApprovedBalance)
    writer.name("ebtSnapOTT")
    nullableStringAdapter.toJson(writer, value_.ebtSnapOTT)
    writer.endObject()
  }
}
