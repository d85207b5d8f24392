package com.selrinex.mobile.home.service.models.contentManagementSystem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCMSBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeCMSBannerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bottomBanners", "topBanner", "specialOffersBannerURL")

  private val nullableListOfCMSBannerAdapter: JsonAdapter<List<CMSBanner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CMSBanner::class.java), emptySet(),
      "bottomBanners")

  private val nullableCMSBannerAdapter: JsonAdapter<CMSBanner?> = moshi.adapter(CMSBanner::class.java, emptySet(),
      "topBanner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "specialOffersBannerURL")

  @Volatile
  private var constructorRef: Constructor<HomeCMSBannerResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeCMSBannerResponse").append(')') }

  override fun fromJson(reader: JsonReader): HomeCMSBannerResponse {
    var bottomBanners: List<CMSBanner>? = null
    var topBanner: CMSBanner? = null
    var specialOffersBannerURL: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bottomBanners = nullableListOfCMSBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          topBanner = nullableCMSBannerAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          specialOffersBannerURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HomeCMSBannerResponse(
          bottomBanners = bottomBanners,
          topBanner = topBanner,
          specialOffersBannerURL = specialOffersBannerURL
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeCMSBannerResponse> = this.constructorRef ?:
          HomeCMSBannerResponse::class.java.getDeclaredConstructor(List::class.java, CMSBanner::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          bottomBanners,
          topBanner,
          specialOffersBannerURL,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeCMSBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottomBanners")
    nullableListOfCMSBannerAdapter.toJson(writer, value_.bottomBanners)
    writer.name("topBanner")
    nullableCMSBannerAdapter.toJson(writer, value_.topBanner)
    writer.name("specialOffersBannerURL")
    nullableStringAdapter.toJson(writer, value_.specialOffersBannerURL)
    writer.endObject()
  }
}
