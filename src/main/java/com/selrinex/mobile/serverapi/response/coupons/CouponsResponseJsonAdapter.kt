/*
 * Converts between JSON objects and CouponsResponse with Moshi, using one delegate adapter per
 * property type built once from the Moshi instance passed in. fromJson matches keys by their
 * position in options, reads each value with its delegate and clears one mask bit for every
 * property seen. When the object ends, it calls the primary constructor directly if all six keys
 * appeared, and otherwise calls a reflected default-arguments constructor cached in
 * constructorRef. toJson writes the same six keys in a fixed order.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.selrinex.mobile.models.Coupon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponsResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns, so the when branches in fromJson
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponCount",
      "availableCouponCount", "listOfCoupons", "responseCode", "responseMessage",
      "hasSpecialOffers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "couponCount")

  private val nullableListOfCouponAdapter: JsonAdapter<List<Coupon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java), emptySet(),
      "listOfCoupons")

  private val nullableCouponsResponseCodeAdapter:
      JsonAdapter<CouponsResponse.CouponsResponseCode?> =
      moshi.adapter(CouponsResponse.CouponsResponseCode::class.java, emptySet(), "responseCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "responseMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasSpecialOffers")

  /**
   * Set lazily on the first object with missing keys; volatile so other threads see it, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CouponsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CouponsResponse)"

  override fun fromJson(reader: JsonReader): CouponsResponse {
    // The 0 and false starting values are placeholders: if a key is absent, its mask bit stays set
    // and the default constructor ignores this argument.
    var couponCount: Int? = 0
    var availableCouponCount: Int? = 0
    var listOfCoupons: List<Coupon>? = null
    var responseCode: CouponsResponse.CouponsResponseCode? = null
    var responseMessage: String? = null
    var hasSpecialOffers: Boolean? = false
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a primitive property throws here instead of being stored, and the
          // error carries the reader's path.
          couponCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCount",
              "couponCount", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          availableCouponCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableCouponCount", "availableCouponCount", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // Nullable properties accept a JSON null and still count as present, so an explicit null
          // overrides any default.
          listOfCoupons = nullableListOfCouponAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          responseCode = nullableCouponsResponseCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          responseMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          hasSpecialOffers = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasSpecialOffers", "hasSpecialOffers", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, meaning every key appeared; for example, only
    // couponCount and responseCode give -1 & ~1 & ~8 = -10, which takes the reflective path.
    if (mask0 == -64) {
      return CouponsResponse(
          couponCount = couponCount as Int,
          availableCouponCount = availableCouponCount as Int,
          listOfCoupons = listOfCoupons,
          responseCode = responseCode,
          responseMessage = responseMessage,
          hasSpecialOffers = hasSpecialOffers as Boolean
      )
    } else {
      // The constructor takes seven declared parameters, then the mask, then a marker; the seventh
      // String parameter is never read from JSON, gets null, and keeps its mask bit set, so its
      // default applies.
      val localConstructor: Constructor<CouponsResponse> = this.constructorRef
          ?: CouponsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, List::class.java,
              CouponsResponse.CouponsResponseCode::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          couponCount,
          availableCouponCount,
          listOfCoupons,
          responseCode,
          responseMessage,
          hasSpecialOffers,
          null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CouponsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including nullable ones holding null; whether those nulls
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("couponCount")
    intAdapter.toJson(writer, value.couponCount)
    writer.name("availableCouponCount")
    intAdapter.toJson(writer, value.availableCouponCount)
    writer.name("listOfCoupons")
    nullableListOfCouponAdapter.toJson(writer, value.listOfCoupons)
    writer.name("responseCode")
    nullableCouponsResponseCodeAdapter.toJson(writer, value.responseCode)
    writer.name("responseMessage")
    nullableStringAdapter.toJson(writer, value.responseMessage)
    writer.name("hasSpecialOffers")
    booleanAdapter.toJson(writer, value.hasSpecialOffers)
    writer.endObject()
  }
}
