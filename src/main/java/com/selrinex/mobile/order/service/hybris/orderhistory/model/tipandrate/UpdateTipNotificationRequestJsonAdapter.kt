package com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTipNotificationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateTipNotificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalShopperId", "orderId", "modalState")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalShopperId")

  @Volatile
  private var constructorRef: Constructor<UpdateTipNotificationRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateTipNotificationRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateTipNotificationRequest {
    var externalShopperId: String? = null
    var orderId: String? = null
    var modalState: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> externalShopperId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalShopperId", "externalShopperId", reader)
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        2 -> {
          modalState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modalState", "modalState", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -5) {
      // All parameters with defaults are set, invoke the constructor directly
      return  UpdateTipNotificationRequest(
          externalShopperId = externalShopperId ?: throw Util.missingProperty("externalShopperId", "externalShopperId", reader),
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          modalState = modalState as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateTipNotificationRequest> = this.constructorRef ?:
          UpdateTipNotificationRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          externalShopperId ?: throw Util.missingProperty("externalShopperId", "externalShopperId", reader),
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          modalState,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateTipNotificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalShopperId")
    stringAdapter.toJson(writer, value_.externalShopperId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("modalState")
    stringAdapter.toJson(writer, value_.modalState)
    writer.endObject()
  }
}
