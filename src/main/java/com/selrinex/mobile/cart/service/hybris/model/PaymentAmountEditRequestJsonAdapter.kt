package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentAmountEditRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentAmountEditRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ebt", "tip")

  private val nullableEbtEditAdapter: JsonAdapter<EbtEdit?> = moshi.adapter(EbtEdit::class.java, emptySet(),
      "ebt")

  private val nullableTipEditAdapter: JsonAdapter<TipEdit?> = moshi.adapter(TipEdit::class.java, emptySet(),
      "tip")

  @Volatile
  private var constructorRef: Constructor<PaymentAmountEditRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PaymentAmountEditRequest").append(')') }

  override fun fromJson(reader: JsonReader): PaymentAmountEditRequest {
    var ebt: EbtEdit? = null
    var tip: TipEdit? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ebt = nullableEbtEditAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          tip = nullableTipEditAdapter.fromJson(reader)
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
      return  PaymentAmountEditRequest(
          ebt = ebt,
          tip = tip
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentAmountEditRequest> = this.constructorRef ?:
          PaymentAmountEditRequest::class.java.getDeclaredConstructor(EbtEdit::class.java, TipEdit::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          ebt,
          tip,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentAmountEditRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ebt")
    nullableEbtEditAdapter.toJson(writer, value_.ebt)
    writer.name("tip")
    nullableTipEditAdapter.toJson(writer, value_.tip)
    writer.endObject()
  }
}
