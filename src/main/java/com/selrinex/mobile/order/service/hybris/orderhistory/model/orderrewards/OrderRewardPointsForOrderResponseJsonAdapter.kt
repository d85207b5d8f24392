package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderRewardPointsForOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderRewardPointsForOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload", "success")

  private val nullablePayloadAdapter: JsonAdapter<Payload?> = moshi.adapter(Payload::class.java, emptySet(),
      "payload")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  @Volatile
  private var constructorRef: Constructor<OrderRewardPointsForOrderResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OrderRewardPointsForOrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderRewardPointsForOrderResponse {
    var payload: Payload? = null
    var success: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payload = nullablePayloadAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return  OrderRewardPointsForOrderResponse(
          payload = payload,
          success = success
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderRewardPointsForOrderResponse> = this.constructorRef ?:
          OrderRewardPointsForOrderResponse::class.java.getDeclaredConstructor(Payload::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          payload,
          success,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderRewardPointsForOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    nullablePayloadAdapter.toJson(writer, value_.payload)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
