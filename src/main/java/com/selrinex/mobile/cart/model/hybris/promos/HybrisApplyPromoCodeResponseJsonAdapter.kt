package com.selrinex.mobile.cart.model.hybris.promos

import com.selrinex.mobile.cart.model.hybris.Cart
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisApplyPromoCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisApplyPromoCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart", "promo")

  private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(Cart::class.java, emptySet(),
      "cart")

  private val hybrisPromoCodeResponseAdapter: JsonAdapter<HybrisPromoCodeResponse> = moshi.adapter(HybrisPromoCodeResponse::class.java, emptySet(),
      "promo")

  @Volatile
  private var constructorRef: Constructor<HybrisApplyPromoCodeResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HybrisApplyPromoCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): HybrisApplyPromoCodeResponse {
    var cart: Cart? = null
    var promo: HybrisPromoCodeResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
        1 -> {
          promo = hybrisPromoCodeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo", "promo", reader)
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
    if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HybrisApplyPromoCodeResponse(
          cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
          promo = promo as HybrisPromoCodeResponse
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisApplyPromoCodeResponse> = this.constructorRef ?:
          HybrisApplyPromoCodeResponse::class.java.getDeclaredConstructor(Cart::class.java, HybrisPromoCodeResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          cart ?: throw Util.missingProperty("cart", "cart", reader),
          promo,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisApplyPromoCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value_.cart)
    writer.name("promo")
    hybrisPromoCodeResponseAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }
}
