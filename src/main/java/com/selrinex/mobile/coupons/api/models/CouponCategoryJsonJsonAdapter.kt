/*
 * Converts CouponCategoryJson to and from JSON through Moshi's streaming reader and writer. Keys
 * are matched by index against options, and unknown keys are skipped. A bitmask of the keys seen
 * decides whether the plain constructor runs or a cached default-argument constructor fills in the
 * missing fields. toJson writes segmentID and then segmentName.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class CouponCategoryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CouponCategoryJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("segmentID", "segmentName")

  /**
   * This one nullable String adapter serves both segmentID and segmentName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "segmentID")

  @Volatile
  private var constructorRef: Constructor<CouponCategoryJson>? = null

  override fun fromJson(reader: JsonReader): CouponCategoryJson {
    var segmentID: String? = null
    var segmentName: String? = null
    // Bit 0 tracks segmentID and bit 1 tracks segmentName. If only segmentName arrives, mask0 ends
    // as 0xfffffffd, so the reflective path gives segmentID its default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and stored as null, the same value as the default.
          segmentID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          segmentName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return CouponCategoryJson(
          segmentID = segmentID,
          segmentName = segmentName
      )
    } else {
      var localConstructor: Constructor<CouponCategoryJson>? = constructorRef
      if (localConstructor == null) {
        // The constructor is resolved by reflection only once, then read back from the volatile
        // field on later calls.
        localConstructor =
            CouponCategoryJson::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          segmentID,
          segmentName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponCategoryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segmentID")
    nullableStringAdapter.toJson(writer, value_.segmentID)
    writer.name("segmentName")
    nullableStringAdapter.toJson(writer, value_.segmentName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CouponCategoryJson").append(')')
    }
}
