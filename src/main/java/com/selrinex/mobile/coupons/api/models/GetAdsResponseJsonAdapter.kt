/*
 * Converts between JSON and GetAdsResponse, whose single list field maps to the couponAds key.
 * fromJson records in bit 0 of a mask whether that key appeared. It then either builds the class
 * directly or calls its cached defaults constructor so that the empty-list default applies.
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
public class GetAdsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAdsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("couponAds")

  private val listOfCouponAdJsonAdapter: JsonAdapter<List<CouponAdJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponAdJson::class.java),
      emptySet(), "couponAdsList")

  @Volatile
  private var constructorRef: Constructor<GetAdsResponse>? = null


  override fun fromJson(reader: JsonReader): GetAdsResponse {
    var couponAdsList: List<CouponAdJson>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default, since the list
          // type is non-null.
          couponAdsList = listOfCouponAdJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("couponAdsList", "couponAds", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key was read and the list is non-null; otherwise
    // mask0 is still -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      GetAdsResponse(
        couponAdsList = couponAdsList as List<CouponAdJson>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<GetAdsResponse> = this.constructorRef ?:
          GetAdsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 of -1 the constructor ignores the null list passed here and uses its default.
      localConstructor.newInstance(couponAdsList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAdsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponAds")
    listOfCouponAdJsonAdapter.toJson(writer, value_.couponAdsList)
    writer.endObject()
  }

  /**
   * 36 is the 21-character prefix plus 14 for the class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GetAdsResponse").append(')') }
}
