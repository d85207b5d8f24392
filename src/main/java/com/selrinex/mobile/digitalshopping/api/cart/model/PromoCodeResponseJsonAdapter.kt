/*
 * Converts PromoCodeResponse to and from JSON with Moshi. fromJson walks the object once. It sends
 * each name through options to a per-field adapter, clears one bit of mask0 for each field it sees
 * and skips unknown names. When all three fields arrived it calls the primary constructor.
 * Otherwise a cached reflective constructor applies the declared defaults for the fields whose
 * bits stay set. toJson writes the three fields in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class PromoCodeResponse(
 *   @Json(name = "coupons")
 *   val coupons: List<PromoCoupon> = listOf(),
 *   @Json(name = "promoCodeResponseCode")
 *   val promoCodeResponseCode: Int = 0,
 *   @Json(name = "promoCodeResponseMessage")
 *   val promoCodeResponseMessage: String? = null
 * )
 * ```
 */
public class PromoCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeResponse>() {
  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupons", "promoCodeResponseCode",
      "promoCodeResponseMessage")

  private val listOfPromoCouponAdapter: JsonAdapter<List<PromoCoupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoCoupon::class.java),
      emptySet(), "coupons")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "promoCodeResponseCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoCodeResponseMessage")

  /**
   * Cached after the first lookup; a race between threads only repeats the lookup and stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromoCodeResponse>? = null

  override fun fromJson(reader: JsonReader): PromoCodeResponse {
    var coupons: List<PromoCoupon>? = null
    // Starts at 0, but when the field is absent its mask bit stays set and the constructor's own
    // default is used instead.
    var promoCodeResponseCode: Int? = 0
    var promoCodeResponseMessage: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for coupons throws rather than falling back to the empty-list
          // default.
          coupons = listOfPromoCouponAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coupons", "coupons", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          promoCodeResponseCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promoCodeResponseCode", "promoCodeResponseCode", reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          // A JSON null is accepted here and still clears the bit, so the message is stored as
          // null.
          promoCodeResponseMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 gives -8, meaning every field was present; if only coupons
    // is missing, mask0 is -7 and the reflective path runs.
    if (mask0 == -8) {
      return PromoCodeResponse(
          coupons = coupons as List<PromoCoupon>,
          promoCodeResponseCode = promoCodeResponseCode as Int,
          promoCodeResponseMessage = promoCodeResponseMessage
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<PromoCodeResponse> = this.constructorRef
        ?: PromoCodeResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 tell the constructor which arguments to replace with their defaults; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        coupons,
        promoCodeResponseCode,
        promoCodeResponseMessage,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupons")
    listOfPromoCouponAdapter.toJson(writer, value_.coupons)
    writer.name("promoCodeResponseCode")
    intAdapter.toJson(writer, value_.promoCodeResponseCode)
    writer.name("promoCodeResponseMessage")
    nullableStringAdapter.toJson(writer, value_.promoCodeResponseMessage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromoCodeResponse)"
}
