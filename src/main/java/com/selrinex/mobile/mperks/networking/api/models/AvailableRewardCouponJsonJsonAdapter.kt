/*
 * Converts AvailableRewardCouponJson to and from a JSON object using Moshi. fromJson reads names
 * in any order through the options table. It uses a shared nullable String adapter for the six
 * optional texts and non-null adapters for couponId, name and pointCost, clearing a mask bit for
 * each field it sees. When all nine fields are present it takes the primary constructor. Any gap
 * goes through the cached defaults constructor, so the data class's defaults fill in. toJson emits
 * all nine fields every time.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AvailableRewardCouponJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableRewardCouponJson>() {
  /**
   * There are nine names. Index n selects branch n in fromJson and clears mask bit 1 shl n, so
   * reordering here needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponId", "imageUrl", "name",
      "description", "displayStart", "displayEnd", "termsAndConditions", "pointCost",
      "rewardCouponType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "couponId")

  /**
   * The same String type is adapted twice. This adapter lets JSON null through for the optional
   * fields, while name uses stringAdapter and treats null as an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pointCost")

  @Volatile
  private var constructorRef: Constructor<AvailableRewardCouponJson>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AvailableRewardCouponJson").append(')')
     }

  /**
   * Field order in the JSON does not matter, and unknown names are skipped. A JSON null for
   * couponId, name or pointCost throws instead of falling back to the default.
   */
  override fun fromJson(reader: JsonReader): AvailableRewardCouponJson {
    // These are placeholder values. A missing couponId is passed as 0, but with bit 1 still set
    // the constructor replaces it with its default of -1.
    var couponId = 0L
    var pointCost = 0
    reader.beginObject()
    // A cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    var name: String? = null
    var rewardCouponType: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var displayStart: String? = null
    var displayEnd: String? = null
    var termsAndConditions: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          couponId = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("couponId", "couponId", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Nullable fields still clear their bit on an explicit null, so a null sent in the JSON
          // is kept as null. For these fields that matches the default anyway.
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          displayStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          displayEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          termsAndConditions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pointCost = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pointCost", "pointCost", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          rewardCouponType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // Nine fields occupy bits 0 to 8, so when all are present mask0 is 0xFFFFFE00, which is -512.
    // Example: a body without pointCost and rewardCouponType keeps bits 0x80 and 0x100 set, giving
    // mask0 = -128, and takes the reflective path.
    if (mask0 == -512) {
      // Every parameter was present, so the primary constructor can be called directly.
      return AvailableRewardCouponJson(
          couponId = couponId,
          imageUrl = imageUrl,
          name = name as String,
          description = description,
          displayStart = displayStart,
          displayEnd = displayEnd,
          termsAndConditions = termsAndConditions,
          pointCost = pointCost,
          rewardCouponType = rewardCouponType
      )
    }
    // Missing parameters take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<AvailableRewardCouponJson> = this.constructorRef
        ?: AvailableRewardCouponJson::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the parameter types looked up above, then the mask and a null marker.
    // name can be null here only when its bit is set, and in that case the default empty string is
    // used.
    return localConstructor.newInstance(couponId, imageUrl, name, description, displayStart,
        displayEnd, termsAndConditions, pointCost, rewardCouponType, mask0, null)
  }

  /**
   * Rejects null rather than writing a JSON null. All nine fields are written on every call, in
   * options order, including those that still hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: AvailableRewardCouponJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("couponId")
        longAdapter.toJson(writer, value_.couponId)
        writer.name("imageUrl")
        // Optional strings go through nullableStringAdapter, so a null field is written as JSON
        // null instead of failing.
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("displayStart")
        nullableStringAdapter.toJson(writer, value_.displayStart)
        writer.name("displayEnd")
        nullableStringAdapter.toJson(writer, value_.displayEnd)
        writer.name("termsAndConditions")
        nullableStringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("pointCost")
        intAdapter.toJson(writer, value_.pointCost)
        writer.name("rewardCouponType")
        nullableStringAdapter.toJson(writer, value_.rewardCouponType)
        writer.endObject()
      }
}
