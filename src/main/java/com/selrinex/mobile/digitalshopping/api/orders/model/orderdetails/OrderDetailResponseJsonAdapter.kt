package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for OrderDetailResponse. code may not be JSON null; the other fields may.
 */
class OrderDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status",
      "pointOfService", "deliveryMode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullablePointOfServiceAdapter: JsonAdapter<PointOfService?> =
      moshi.adapter(PointOfService::class.java, emptySet(), "pointOfService")

  private val nullableDeliveryModeAdapter: JsonAdapter<DeliveryMode?> =
      moshi.adapter(DeliveryMode::class.java, emptySet(), "deliveryMode")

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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -16) {
      return OrderDetailResponse(code = code as String, status = status,
          pointOfService = pointOfService, deliveryMode = deliveryMode)
    }
    val constructor = this.constructorRef ?: OrderDetailResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, PointOfService::class.java, DeliveryMode::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructor.newInstance(code, status, pointOfService, deliveryMode, mask, null)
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
    writer.endObject()
  }
}
