/*
 * Reads and writes AdjustmentDetailsJson with Moshi, using one nullable-string adapter for both
 * fields. fromJson matches keys against a prebuilt options table, skips unknown keys, and records
 * which fields appeared in a bit mask. If both fields appeared, it calls the plain constructor.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is looked up once by
 * reflection and cached. toJson always writes both names in a fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("KotlinConstantConditions")
class AdjustmentDetailsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdjustmentDetailsJson>() {
  /**
   * The name indexes here must match the cases in fromJson, so reordering the names would fill the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "createdBy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java,
      emptySet(), "comments"
      )

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<AdjustmentDetailsJson>? = null

  override fun fromJson(reader: JsonReader): AdjustmentDetailsJson {
    var comments: String? = null
    var createdBy: String? = null
    // Each cleared bit marks a field that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          createdBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys were seen, -1 with bits 1 and 2 cleared gives -4, and any missing key leaves
    // its bit set.
    if (mask0 == -4) {
      return AdjustmentDetailsJson(comments, createdBy)
    } else {
      // Missing fields take their defaults through the synthetic defaults constructor
      val localConstructor: java.lang.reflect.Constructor<AdjustmentDetailsJson> = this.constructorRef
          ?: AdjustmentDetailsJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Each set bit tells the constructor to use that parameter's default; for example, reading
      // only comments gives a mask of -2, so createdBy falls back to null.
      return localConstructor.newInstance(
          comments, createdBy, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdjustmentDetailsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AdjustmentDetailsJson").append(')')
      }
}
