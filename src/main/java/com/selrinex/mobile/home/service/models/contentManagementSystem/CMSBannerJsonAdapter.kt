/*
 * Parses and writes CMSBanner JSON while keeping the Kotlin default values of all four properties.
 * fromJson records which keys appeared in a bit mask. When all four appear, it calls the
 * constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection and caches that constructor for later calls.
 */
package com.selrinex.mobile.home.service.models.contentManagementSystem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class CMSBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CMSBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deeplinkURL", "bannerURL",
      "locationIndex", "analyticsTag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkURL")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "locationIndex")

  @Volatile
  private var constructorRef: Constructor<CMSBanner>? = null

  override fun fromJson(reader: JsonReader): CMSBanner {
    // The 0 is only a placeholder: when the key is absent, its mask bit stays set and the
    // constructor uses the declared default instead.
    var locationIndex: Int? = 0
    // Starts with all bits set. Bits 0 to 3 stand for deeplinkURL, bannerURL, locationIndex and
    // analyticsTag in that order, and each key that is seen clears its bit.
    var mask0 = -1
    reader.beginObject()
    var deeplinkURL: String? = null
    var bannerURL: String? = null
    var analyticsTag: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is kept as null and still clears the bit, because null is a valid
          // value for this property.
          deeplinkURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()}
        1 -> {
          bannerURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()}
        2 -> {
          // locationIndex is the only key that rejects an explicit null, because it is a non-null
          // Int.
          locationIndex = intAdapter.fromJson(reader) ?: throw unexpectedNull("locationIndex",
              "locationIndex", reader)
          mask0 = mask0 and 0xfffffffb.toInt()}
        3 -> {
          analyticsTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys were read, the low four bits are cleared, leaving 0xfffffff0. For
    // example, if only bannerURL and locationIndex are present, the mask is 0xfffffff9, so the
    // reflective path runs and the defaults fill deeplinkURL and analyticsTag.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CMSBanner(
          deeplinkURL = deeplinkURL,
          bannerURL = bannerURL,
          locationIndex = locationIndex as Int,
          analyticsTag = analyticsTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CMSBanner> = this.constructorRef ?:
          CMSBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills its marker parameter.
      localConstructor.newInstance(
          deeplinkURL,
          bannerURL,
          locationIndex,
          analyticsTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CMSBanner?) {
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("deeplinkURL")
    nullableStringAdapter.toJson(writer, value_.deeplinkURL)
    writer.name("bannerURL")
    nullableStringAdapter.toJson(writer, value_.bannerURL)
    writer.name("locationIndex")
    intAdapter.toJson(writer, value_.locationIndex)
    writer.name("analyticsTag")
    nullableStringAdapter.toJson(writer, value_.analyticsTag)
    writer.endObject()
  }

  /**
   * 31 is the exact length of GeneratedJsonAdapter(CMSBanner).
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("CMSBanner").append(')')
  }
}
