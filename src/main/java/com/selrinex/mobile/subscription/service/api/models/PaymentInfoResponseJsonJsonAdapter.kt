/*
 * Converts PaymentInfoResponseJson between JSON and objects through Moshi. fromJson reads the
 * object in one pass and tracks in mask0 which card fields with defaults were seen. It then calls
 * either the primary constructor or the reflected Kotlin defaults constructor, which is cached in
 * constructorRef. toJson emits the three fields in a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class PaymentInfoResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentInfoResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardLastFour", "cardType",
      "paymentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardLastFour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  /**
   * Filled lazily on the first call that needs defaults; volatile so the cached value is visible
   * across threads, and a race merely repeats the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<PaymentInfoResponseJson>? = null

  override fun fromJson(reader: JsonReader): PaymentInfoResponseJson {
    var cardLastFour: String? = null
    var cardType: String? = null
    var paymentId: String? = null
    // -1 has every bit set: bit 0 stands for cardLastFour and bit 1 for cardType. Each bit is
    // cleared once its key is read, even with a null value; paymentId gets no bit as it has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardLastFour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> paymentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. If only cardLastFour arrived, mask0 ends at
    // 0xfffffffe and the else branch lets the defaults constructor fill cardType.
    if (mask0 == 0xfffffffc.toInt()) {
      return PaymentInfoResponseJson(paymentId = paymentId ?:
          throw Util.missingProperty("paymentId", "paymentId", reader), cardLastFour =
          cardLastFour, cardType = cardType)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentInfoResponseJson> =
          this.constructorRef ?:
          PaymentInfoResponseJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@PaymentInfoResponseJsonJsonAdapter.constructorRef = this
          }
      // mask0 is passed as-is, so the constructor defaults every parameter whose bit is still set;
      // null fills the marker parameter.
      return localConstructor.newInstance(cardLastFour, cardType, paymentId ?:
          throw Util.missingProperty("paymentId", "paymentId", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentInfoResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardLastFour")
    nullableStringAdapter.toJson(writer, value.cardLastFour)
    writer.name("cardType")
    nullableStringAdapter.toJson(writer, value.cardType)
    writer.name("paymentId")
    stringAdapter.toJson(writer, value.paymentId)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentInfoResponseJson").append(')')
  }
}
