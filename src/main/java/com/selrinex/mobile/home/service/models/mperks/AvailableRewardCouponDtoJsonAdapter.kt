/*
 * Converts AvailableRewardCouponDto to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per value type once. fromJson matches each key against options by index and
 * records in a bitmask which defaulted fields appeared. It then builds the object either directly
 * or through Kotlin's defaults constructor, which it finds by reflection and caches. toJson writes
 * every field in a fixed order.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class AvailableRewardCouponDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableRewardCouponDto>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branches in
   * fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponId",
      "description", "displayEnd", "displayStart", "imageUrl", "name", "pointCost",
      "termsAndConditions")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "couponId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pointCost")

  /**
   * Caches the reflected defaults constructor. Volatile makes a value stored by one thread visible
   * to others; concurrent first calls may each look it up and store an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<AvailableRewardCouponDto>? = null

  override fun fromJson(reader: JsonReader): AvailableRewardCouponDto {
    // name stays null until a non-null name is read; pointCost is passed in both paths, but its 0
    // counts only when bit 64 of mask0 is cleared.
    var name: String? = null
    var pointCost: Int = 0
    // mask0 starts with all bits set, and each defaulted parameter clears its own bit when its key
    // is seen, from description at 2 up to termsAndConditions at 128; couponId has no default, so
    // bit 0 is never cleared.
    var mask0 = -1
    var couponId: Long? = null
    var description: String? = null
    var displayEnd: String? = null
    var displayStart: String? = null
    var imageUrl: String? = null
    var termsAndConditions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for couponId fails here with unexpectedNull, while an absent key is caught
        // only after the loop by missingProperty.
        0 -> couponId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId",
            reader)

        1 -> {
          // An explicit null still clears the bit, so null is passed rather than the default,
          // which is also null.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          displayEnd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          displayStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          // name and pointCost reject a JSON null instead of falling back to their defaults.
          pointCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointCost", "pointCost",
              reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          termsAndConditions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With every defaulted key present the mask is -1 with 0xFE cleared, giving 0xffffff01. Bit 32
    // is cleared only after a non-null name, so name cannot be null in that branch. A repeated key
    // clears the same bit again, and its last value wins.
    if (mask0 == 0xffffff01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AvailableRewardCouponDto(
          couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
          description = description,
          displayEnd = displayEnd,
          displayStart = displayStart,
          imageUrl = imageUrl,
          name = name as String,
          pointCost = pointCost,
          termsAndConditions = termsAndConditions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AvailableRewardCouponDto::class.java.getDeclaredConstructor(Long::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the defaults constructor which arguments to replace. For JSON with only
      // couponId and name the mask is 0xffffffdf, so pointCost becomes 0 and the nullable fields
      // null; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
          description,
          displayEnd,
          displayStart,
          imageUrl,
          name,
          pointCost,
          termsAndConditions,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight keys in this fixed order whatever their values; a null object is rejected,
   * and the message points to nullSafe for nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: AvailableRewardCouponDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("couponId")
    longAdapter.toJson(writer, value_.couponId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayEnd")
    nullableStringAdapter.toJson(writer, value_.displayEnd)
    writer.name("displayStart")
    nullableStringAdapter.toJson(writer, value_.displayStart)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("pointCost")
    intAdapter.toJson(writer, value_.pointCost)
    writer.name("termsAndConditions")
    nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact result length: 21 prefix characters, 24 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AvailableRewardCouponDto").append(')') }
}
