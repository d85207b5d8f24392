package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlyBuyOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlyBuyOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "pages")

  private val listOfFlyBuyOrderDataAdapter: JsonAdapter<List<FlyBuyOrderData>> = moshi.adapter(Types.newParameterizedType(List::class.java, FlyBuyOrderData::class.java), emptySet(),
      "flyBuyOrderData")

  private val nullablePagesResponseAdapter: JsonAdapter<PagesResponse?> = moshi.adapter(PagesResponse::class.java, emptySet(),
      "flyBuyOrderPages")

  @Volatile
  private var constructorRef: Constructor<FlyBuyOrderResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FlyBuyOrderResponse").append(')') }

  override fun fromJson(reader: JsonReader): FlyBuyOrderResponse {
    var flyBuyOrderData: List<FlyBuyOrderData>? = null
    var flyBuyOrderPages: PagesResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flyBuyOrderData = listOfFlyBuyOrderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flyBuyOrderData", "data", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> flyBuyOrderPages = nullablePagesResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return  FlyBuyOrderResponse(
          flyBuyOrderData = flyBuyOrderData as List<FlyBuyOrderData>,
          flyBuyOrderPages = flyBuyOrderPages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlyBuyOrderResponse> = this.constructorRef ?:
          FlyBuyOrderResponse::class.java.getDeclaredConstructor(List::class.java, PagesResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          flyBuyOrderData,
          flyBuyOrderPages,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlyBuyOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfFlyBuyOrderDataAdapter.toJson(writer, value_.flyBuyOrderData)
    writer.name("pages")
    nullablePagesResponseAdapter.toJson(writer, value_.flyBuyOrderPages)
    writer.endObject()
  }
}
