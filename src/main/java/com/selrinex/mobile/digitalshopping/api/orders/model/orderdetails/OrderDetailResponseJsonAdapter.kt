package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for OrderDetailResponse. code may not be JSON null; the other fields may.
 */
class OrderDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status",
      "pointOfService", "deliveryMode", "deliveryAddress", "pickUpPerson", "shopperInfo", "paymentInfo", "entries", "statusDisplay", "created", "authorizationCode",
      "mperksNumber", "pickUpSlotInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullablePointOfServiceAdapter: JsonAdapter<PointOfService?> =
      moshi.adapter(PointOfService::class.java, emptySet(), "pointOfService")

  private val nullableDeliveryModeAdapter: JsonAdapter<DeliveryMode?> =
      moshi.adapter(DeliveryMode::class.java, emptySet(), "deliveryMode")

  private val nullableDeliveryAddressAdapter: JsonAdapter<DeliveryAddress?> =
      moshi.adapter(DeliveryAddress::class.java, emptySet(), "deliveryAddress")

  private val nullablePickUpPersonAdapter: JsonAdapter<PickUpPerson?> =
      moshi.adapter(PickUpPerson::class.java, emptySet(), "pickUpPerson")

  private val nullableShopperInfoAdapter: JsonAdapter<ShopperInfo?> =
      moshi.adapter(ShopperInfo::class.java, emptySet(), "shopperInfo")

  private val nullablePaymentDetailsAdapter: JsonAdapter<PaymentDetails?> =
      moshi.adapter(PaymentDetails::class.java, emptySet(), "paymentInfo")

  private val nullableListOfOrderEntryAdapter: JsonAdapter<List<OrderEntry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderEntry::class.java), emptySet(), "entries")

  private val nullablePickUpSlotInfoAdapter: JsonAdapter<PickUpSlotInfo?> =
      moshi.adapter(PickUpSlotInfo::class.java, emptySet(), "pickUpSlotInfo")

  @Volatile
  private var constructorRef: Constructor<OrderDetailResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse)"

  override fun fromJson(reader: JsonReader): OrderDetailResponse {
    // One bit per field, cleared when its key is read; a set bit takes the field's default.
    var mask = -1
    var code: String? = null
    var status: String? = null
    var pointOfService: PointOfService? = null
    var deliveryMode: DeliveryMode? = null
    var deliveryAddress: DeliveryAddress? = null
    var pickUpPerson: PickUpPerson? = null
    var shopperInfo: ShopperInfo? = null
    var paymentInfo: PaymentDetails? = null
    var entries: List<OrderEntry>? = null
    var statusDisplay: String? = null
    var created: String? = null
    var authorizationCode: String? = null
    var mperksNumber: String? = null
    var pickUpSlotInfo: PickUpSlotInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          pointOfService = nullablePointOfServiceAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          deliveryMode = nullableDeliveryModeAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          deliveryAddress = nullableDeliveryAddressAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          pickUpPerson = nullablePickUpPersonAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          shopperInfo = nullableShopperInfoAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          paymentInfo = nullablePaymentDetailsAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          entries = nullableListOfOrderEntryAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          statusDisplay = nullableStringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        10 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask = mask and 1024.inv()
        }
        11 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 2048.inv()
        }
        12 -> {
          mperksNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }
        13 -> {
          pickUpSlotInfo = nullablePickUpSlotInfoAdapter.fromJson(reader)
          mask = mask and 8192.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -16384) {
      return OrderDetailResponse(code = code as String, status = status,
          pointOfService = pointOfService, deliveryMode = deliveryMode, deliveryAddress = deliveryAddress,
          pickUpPerson = pickUpPerson, shopperInfo = shopperInfo, paymentInfo = paymentInfo, entries = entries,
          statusDisplay = statusDisplay, created = created, authorizationCode = authorizationCode,
          mperksNumber = mperksNumber, pickUpSlotInfo = pickUpSlotInfo)
    }
    val constructor = this.constructorRef ?: OrderDetailResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, PointOfService::class.java, DeliveryMode::class.java,
        DeliveryAddress::class.java, PickUpPerson::class.java, ShopperInfo::class.java, PaymentDetails::class.java,
        List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        PickUpSlotInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructor.newInstance(code, status, pointOfService, deliveryMode, deliveryAddress, pickUpPerson, shopperInfo,
        paymentInfo, entries, statusDisplay, created, authorizationCode, mperksNumber, pickUpSlotInfo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: OrderDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("pointOfService")
    nullablePointOfServiceAdapter.toJson(writer, value.pointOfService)
    writer.name("deliveryMode")
    nullableDeliveryModeAdapter.toJson(writer, value.deliveryMode)
    writer.name("deliveryAddress")
    nullableDeliveryAddressAdapter.toJson(writer, value.deliveryAddress)
    writer.name("pickUpPerson")
    nullablePickUpPersonAdapter.toJson(writer, value.pickUpPerson)
    writer.name("shopperInfo")
    nullableShopperInfoAdapter.toJson(writer, value.shopperInfo)
    writer.name("paymentInfo")
    nullablePaymentDetailsAdapter.toJson(writer, value.paymentInfo)
    writer.name("entries")
    nullableListOfOrderEntryAdapter.toJson(writer, value.entries)
    writer.name("statusDisplay")
    nullableStringAdapter.toJson(writer, value.statusDisplay)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value.created)
    writer.name("authorizationCode")
    nullableStringAdapter.toJson(writer, value.authorizationCode)
    writer.name("mperksNumber")
    nullableStringAdapter.toJson(writer, value.mperksNumber)
    writer.name("pickUpSlotInfo")
    nullablePickUpSlotInfoAdapter.toJson(writer, value.pickUpSlotInfo)
    writer.endObject()
  }
}
