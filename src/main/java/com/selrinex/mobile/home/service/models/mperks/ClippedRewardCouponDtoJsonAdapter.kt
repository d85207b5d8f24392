/*
 * Converts ClippedRewardCouponDto to and from JSON with Moshi, sharing one delegate adapter per
 * value type. fromJson reads keys in any order, skips unknown ones and clears a bit in mask0 for
 * each defaulted field it sees. It then calls the constructor directly or, if any of those fields
 * were absent, the reflected defaults constructor cached in constructorRef.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ClippedRewardCouponDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClippedRewardCouponDto>() {
  /**
   * Branch numbers in fromJson are indexes into this list, so adding or reordering names must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponId",
      "imageUrl", "name", "description", "expirationDate", "termsAndConditions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "couponId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Volatile publishes the cached constructor across threads; a race on first use only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClippedRewardCouponDto>? = null

  override fun fromJson(reader: JsonReader): ClippedRewardCouponDto {
    var name: String? = null
    // Bits 2 to 32 stand for imageUrl, name, description, expirationDate and termsAndConditions in
    // constructor order; couponId at bit 0 is never cleared because it has no default.
    var mask0 = -1
    var couponId: Long? = null
    var imageUrl: String? = null
    var description: String? = null
    var expirationDate: String? = null
    var termsAndConditions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null couponId throws unexpectedNull here, whereas a missing one throws
        // missingProperty when the object is built.
        0 -> couponId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId",
            reader)

        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          // Only name rejects null among the defaulted fields; the other strings accept an
          // explicit null and still clear their bit.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          termsAndConditions = nullableStringAdapter.fromJson(reader)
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
    // All five defaulted keys present leave -1 with 0x3E cleared, which is 0xffffffc1. Because bit
    // 4 clears only after a non-null name, the cast of name cannot fail in this branch.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClippedRewardCouponDto(
          couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
          imageUrl = imageUrl,
          name = name as String,
          description = description,
          expirationDate = expirationDate,
          termsAndConditions = termsAndConditions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ClippedRewardCouponDto::class.java.getDeclaredConstructor(Long::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Any bit still set makes the defaults constructor ignore the passed argument. For example,
      // JSON with only couponId gives 0xffffffff, so name becomes an empty string and every
      // nullable field null.
      return localConstructor.newInstance(
          couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
          imageUrl,
          name,
          description,
          expirationDate,
          termsAndConditions,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in this order, including those holding null values; passing a null object
   * throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: ClippedRewardCouponDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("couponId")
    longAdapter.toJson(writer, value_.couponId)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("termsAndConditions")
    nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    writer.endObject()
  }

  /**
   * Capacity 44 equals the result length: 21 prefix characters, 22 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClippedRewardCouponDto").append(')') }
}
