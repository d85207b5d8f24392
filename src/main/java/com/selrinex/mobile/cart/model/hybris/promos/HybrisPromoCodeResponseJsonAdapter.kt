/*
 * Converts HybrisPromoCodeResponse to and from JSON with Moshi, using coupon-list, int and
 * nullable-string adapters obtained once in the constructor. fromJson accepts fields in any order,
 * skips unknown names and records in a bit mask which fields appeared. It calls the primary
 * constructor when all three appeared, and otherwise a cached reflective default-argument
 * constructor. toJson always writes all three names in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisPromoCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HybrisPromoCodeResponse>() {
  /**
   * The name order here fixes the indexes selectName returns: 0 for coupons, 1 for the code, 2 for
   * the message, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupons",
      "promoCodeResponseCode", "promoCodeResponseMessage")

  private val listOfHybrisPromoCouponAdapter: JsonAdapter<List<HybrisPromoCoupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybrisPromoCoupon::class.java),
      emptySet(), "coupons")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "promoCodeResponseCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoCodeResponseMessage")

  @Volatile
  private var constructorRef: Constructor<HybrisPromoCodeResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HybrisPromoCodeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisPromoCodeResponse {
    var coupons: List<HybrisPromoCoupon>? = null
    var promoCodeResponseCode: Int? = 0
    var promoCodeResponseMessage: String? = null
    // All bits start set, and each field read clears its own bit (bit 0 coupons, bit 1 code, bit 2
    // message). A bit that is still set means the Kotlin default is used for that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for coupons or the code makes the read throw, since both properties are
          // non-null; an explicit null message is accepted.
          coupons = listOfHybrisPromoCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "coupons", "coupons", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
              }
        1 -> {
          promoCodeResponseCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "promoCodeResponseCode", "promoCodeResponseCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
              }
        2 -> {
          promoCodeResponseMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
              }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return HybrisPromoCodeResponse(
          coupons = coupons as List<HybrisPromoCoupon>,
          promoCodeResponseCode = promoCodeResponseCode!!,
          promoCodeResponseMessage = promoCodeResponseMessage
      )
    } else {
      // The lookup matches the default-argument constructor: the three fields, the mask, then a
      // final parameter passed null. Example: if only coupons is read, the mask is 0xfffffffe, so
      // the code becomes 0 and the message null.
      val localConstructor: Constructor<HybrisPromoCodeResponse> = this.constructorRef ?: HybrisPromoCodeResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          coupons,
          promoCodeResponseCode,
          promoCodeResponseMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisPromoCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupons")
    listOfHybrisPromoCouponAdapter.toJson(writer, value_.coupons)
    writer.name("promoCodeResponseCode")
    intAdapter.toJson(writer, value_.promoCodeResponseCode)
    writer.name("promoCodeResponseMessage")
    nullableStringAdapter.toJson(writer, value_.promoCodeResponseMessage)
    writer.endObject()
  }
}
