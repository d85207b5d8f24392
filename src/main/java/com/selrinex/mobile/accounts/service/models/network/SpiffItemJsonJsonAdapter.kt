/*
 * Converts SpiffItemJson to and from JSON with Moshi, using one shared nullable-string adapter for
 * all five properties. fromJson records in a bitmask which keys appeared. When all five appeared,
 * it calls the primary constructor directly. Otherwise it finds the defaults-aware constructor by
 * reflection once, caches it, and passes the mask so absent properties take their declared
 * defaults. toJson always writes the same five names in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SpiffItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SpiffItemJson>() {
  /**
   * The order of names here fixes the indexes that selectName returns, and the when branches in
   * fromJson match them by position, so reordering one without the other swaps properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "displayEndDate", "redemptionEndDate", "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<SpiffItemJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SpiffItemJson"})"

  override fun fromJson(reader: JsonReader): SpiffItemJson {
    var name: String? = null
    var description: String? = null
    var displayEndDate: String? = null
    var redemptionEndDate: String? = null
    var imageUrl: String? = null
    // Each bit cleared marks a property that was read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // taking its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          displayEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          redemptionEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // A key that selectName does not know returns -1 and is discarded together with its
          // whole value, including any nested content.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were present
    if (mask0 == -32) {
      // -1 with the low five bits cleared is -32 (binary ...11100000); a missing imageUrl leaves
      // bit 0x10 set, giving -16, so the object is built below instead.
      return SpiffItemJson(
          name = name,
          description = description,
          displayEndDate = displayEndDate,
          redemptionEndDate = redemptionEndDate,
          imageUrl = imageUrl
      )
    }
    // Otherwise the defaults constructor fills in the missing properties
    val localConstructor: Constructor<SpiffItemJson> = this.constructorRef
        ?: SpiffItemJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The bits still set in mask0 tell this constructor which parameters to replace with defaults;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(name, description, displayEndDate, redemptionEndDate,
        imageUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SpiffItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    // A null property is handed to the nullable adapter, so whether its name is written with null
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("displayEndDate")
    nullableStringAdapter.toJson(writer, value_.displayEndDate)
    writer.name("redemptionEndDate")
    nullableStringAdapter.toJson(writer, value_.redemptionEndDate)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
