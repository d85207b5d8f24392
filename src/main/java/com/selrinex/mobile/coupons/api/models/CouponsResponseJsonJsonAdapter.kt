/*
 * Converts between JSON objects and CouponsResponseJson with Moshi. fromJson reads the object's
 * keys once and sends each known key to an adapter built in the constructor. It records the keys
 * it saw in a bit mask, and that mask decides whether the data class is built directly or through
 * its defaults constructor, which is looked up once and cached. toJson writes every property back
 * under the same six names in a fixed order.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class CouponsResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CouponsResponseJson>() {
  /**
   * The order of keys here sets the indexes that selectName returns, 0 for couponCount through 5
   * for hasSpecialOffers, and the when branches and mask bits depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponCount",
      "availableCouponCount", "listOfCoupons", "responseCode", "responseMessage",
      "hasSpecialOffers")


  /**
   * Both integer fields share this adapter, and because its type is non-null, a JSON null for
   * either count throws instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "couponCount")


  private val nullableListOfCouponJsonAdapter: JsonAdapter<List<CouponJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponJson::class.java),
      emptySet(), "listOfCoupons")


  private val nullableCouponsResponseCodeAdapter: JsonAdapter<CouponsResponseJson.CouponsResponseCode?> =
      moshi.adapter(CouponsResponseJson.CouponsResponseCode::class.java, emptySet(),
      "responseCode")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "responseMessage")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasSpecialOffers")

  /**
   * Holds the defaults constructor once found; concurrent first calls may each look it up, and the
   * last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CouponsResponseJson>? = null


  override fun fromJson(reader: JsonReader): CouponsResponseJson {
    // These starting values are placeholders: when a key is absent its mask bit stays set, and the
    // constructor supplies its own default instead.
    var couponCount: Int? = 0
    var availableCouponCount: Int? = 0
    var listOfCoupons: List<CouponJson>? = null
    var responseCode: CouponsResponseJson.CouponsResponseCode? = null
    var responseMessage: String? = null
    var hasSpecialOffers: Boolean? = false
    // All bits start set, and bit i is cleared when the key with index i is read, so a repeated
    // key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          couponCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCount",
              "couponCount", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          availableCouponCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableCouponCount", "availableCouponCount", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A JSON null here is kept and still clears the bit, so it replaces any default with
          // null.
          listOfCoupons = nullableListOfCouponJsonAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          responseCode = nullableCouponsResponseCodeAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          responseMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          hasSpecialOffers = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasSpecialOffers", "hasSpecialOffers", reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, which means every key was present. With only
    // couponCount and listOfCoupons present, mask0 is -1 & ~1 & ~4 = 0xfffffffa, so the reflective
    // path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CouponsResponseJson(
        couponCount = couponCount!!,
        availableCouponCount = availableCouponCount!!,
        listOfCoupons = listOfCoupons,
        responseCode = responseCode,
        responseMessage = responseMessage,
        hasSpecialOffers = hasSpecialOffers!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<CouponsResponseJson> = this.constructorRef ?:
          CouponsResponseJson::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          List::class.java, CouponsResponseJson.CouponsResponseCode::class.java, String::class.java,
          Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in the mask tell the constructor which parameters to default, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(couponCount, availableCouponCount, listOfCoupons, responseCode,
          responseMessage, hasSpecialOffers, mask0, null)
    }
  }

  /**
   * All six names are always written, nullable ones included, in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: CouponsResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponCount")
    intAdapter.toJson(writer, value_.couponCount)
    writer.name("availableCouponCount")
    intAdapter.toJson(writer, value_.availableCouponCount)
    writer.name("listOfCoupons")
    nullableListOfCouponJsonAdapter.toJson(writer, value_.listOfCoupons)
    writer.name("responseCode")
    nullableCouponsResponseCodeAdapter.toJson(writer, value_.responseCode)
    writer.name("responseMessage")
    nullableStringAdapter.toJson(writer, value_.responseMessage)
    writer.name("hasSpecialOffers")
    booleanAdapter.toJson(writer, value_.hasSpecialOffers)
    writer.endObject()
  }

  /**
   * Capacity 41 is the 21-character prefix, 19 for the class name and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CouponsResponseJson").append(')') }
}
