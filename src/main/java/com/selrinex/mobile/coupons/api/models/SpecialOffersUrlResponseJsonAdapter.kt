/*
 * Reads and writes SpecialOffersUrlResponse with Moshi through one nullable string adapter.
 * fromJson clears bit 0 of mask0 when the specialOffersBannerURL key appears. The mask then picks
 * either the direct constructor or a cached reflective one that applies the default.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SpecialOffersUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialOffersUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("specialOffersBannerURL")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "specialOffersBannerURL")

  /**
   * Looked up on the first object that lacks the key and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<SpecialOffersUrlResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpecialOffersUrlResponse").append(')') }

  override fun fromJson(reader: JsonReader): SpecialOffersUrlResponse {
    var specialOffersBannerURL: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          specialOffersBannerURL = nullableStringAdapter.fromJson(reader)
          // Even an explicit JSON null clears the bit, so it yields null instead of the class
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the only key was present. When the key is absent, mask0 stays -1 and the
    // reflective constructor receives bit 0 set, so it applies the property default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialOffersUrlResponse(
        specialOffersBannerURL = specialOffersBannerURL
      )
    } else {
      @Suppress("UNCHECKED_CAST", "ArrayInDataClass")
      val localConstructor = this.constructorRef ?:
          SpecialOffersUrlResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          specialOffersBannerURL,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpecialOffersUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("specialOffersBannerURL")
    nullableStringAdapter.toJson(writer, value_.specialOffersBannerURL)
    writer.endObject()
  }
}
