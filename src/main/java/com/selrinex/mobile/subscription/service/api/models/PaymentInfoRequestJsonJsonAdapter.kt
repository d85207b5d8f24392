/*
 * Converts PaymentInfoRequestJson to and from JSON through Moshi. fromJson scans the object once
 * and notes in a bitmask which defaulted card fields appeared. It then uses either the plain
 * constructor or the Kotlin defaults constructor, which is cached in constructorRef after one
 * reflective lookup. toJson writes all three fields in a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class PaymentInfoRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInfoRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardLastFour", "cardType",
      "paymentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardLastFour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentId")

  /**
   * Volatile so other threads see the cached constructor; a race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<PaymentInfoRequestJson>? = null

  override fun fromJson(reader: JsonReader): PaymentInfoRequestJson {
    var cardLastFour: String? = null
    var cardType: String? = null
    var paymentId: String? = null
    // Starts with all bits set; reading cardLastFour clears bit 0 and reading cardType clears bit
    // 1, even when the value read is null. paymentId has no bit because it has no default.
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
    // Both bits cleared means nothing needs a default. For example, if only cardType is present,
    // mask0 stays at 0xfffffffd, so the defaults constructor supplies cardLastFour.
    if (mask0 == 0xfffffffc.toInt()) {
      return PaymentInfoRequestJson(paymentId = paymentId ?:
          throw Util.missingProperty("paymentId", "paymentId", reader), cardLastFour =
          cardLastFour, cardType = cardType)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentInfoRequestJson> =
          this.constructorRef ?:
          PaymentInfoRequestJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@PaymentInfoRequestJsonJsonAdapter.constructorRef = this
          }
      // Set bits in mask0 tell the defaults constructor which parameters to replace with their
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(cardLastFour, cardType, paymentId ?:
          throw Util.missingProperty("paymentId", "paymentId", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentInfoRequestJson?) {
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
   * 44 is the exact length: 21 for the prefix, 22 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaymentInfoRequestJson").append(')')
  }
}
