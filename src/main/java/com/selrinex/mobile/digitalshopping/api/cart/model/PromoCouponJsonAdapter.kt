/*
 * Reads and writes PromoCoupon JSON with Moshi. fromJson matches each name against options and
 * reads every value through one shared nullable string adapter. It clears a bit of mask0 for each
 * property found and skips unknown names. If all four came in it uses the primary constructor;
 * otherwise a cached reflective constructor fills the absent ones with their null defaults. toJson
 * emits all four properties in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class PromoCoupon(
 *   @Json(name = "clipCode")
 *   val clipCode: String? = null,
 *   @Json(name = "clipResult")
 *   val clipResult: String? = null,
 *   @Json(name = "description")
 *   val description: String? = null,
 *   @Json(name = "title")
 *   val title: String? = null
 * )
 * ```
 */
public class PromoCouponJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCoupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clipCode", "clipResult",
      "description", "title")

  /**
   * All four properties are read and written through this one adapter, since each is a nullable
   * String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clipCode")

  /**
   * Shared across calls, so the reflective lookup normally happens once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<PromoCoupon>? = null

  override fun fromJson(reader: JsonReader): PromoCoupon {
    var clipCode: String? = null
    var clipResult: String? = null
    var description: String? = null
    var title: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to options: 0 clipCode, 1 clipResult, 2 description, 3
      // title.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null also clears the bit and gives the same null the default would.
          clipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          clipResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys do not break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 4 and 8 from -1 gives -16; with only title absent the mask is -8 and the
    // reflective path runs.
    if (mask0 == -16) {
      return PromoCoupon(
          clipCode = clipCode,
          clipResult = clipResult,
          description = description,
          title = title
      )
    }
    // Missing properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<PromoCoupon> = this.constructorRef
        ?: PromoCoupon::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 passes through unchanged; the constructor checks only the low four bits, one per
    // parameter.
    return localConstructor.newInstance(
        clipCode,
        clipResult,
        description,
        title,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clipCode")
    nullableStringAdapter.toJson(writer, value_.clipCode)
    writer.name("clipResult")
    nullableStringAdapter.toJson(writer, value_.clipResult)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromoCoupon)"
}
