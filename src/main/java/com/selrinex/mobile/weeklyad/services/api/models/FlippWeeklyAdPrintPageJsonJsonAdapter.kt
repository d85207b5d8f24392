/*
 * Reads and writes the print-page model as a JSON object with keys page, left, width, top, height
 * and image_400h_url, the last one feeding the image property. fromJson stores each known value in
 * a local and clears that field's bit in mask0. If all six keys arrived, it then calls the plain
 * constructor; otherwise it calls a defaults constructor that takes the mask, looked up by
 * reflection and cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.selrinex.mobile.weeklyad.services.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlippWeeklyAdPrintPageJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlippWeeklyAdPrintPageJson>() {
  /**
   * The position of a key in this list is what selectName returns, and it picks both the when
   * branch and the mask bit 1 shl position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "left", "width", "top",
      "height", "image_400h_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "page")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "left")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  @Volatile
  private var constructorRef: Constructor<FlippWeeklyAdPrintPageJson>? = null

  override fun fromJson(reader: JsonReader): FlippWeeklyAdPrintPageJson {
    var page: Int? = 0
    var left: Float? = 0f
    var width: Float? = 0f
    var top: Float? = 0f
    var height: Float? = 0f
    var image: String? = null
    // A set bit means the key was absent and its default applies, so starting at -1 marks every
    // field as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws instead of falling back to the default.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          left = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          top = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 5 leaves 0xffffffc0. The !! calls cannot fail because each local starts
    // non-null and is only ever assigned non-null values.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlippWeeklyAdPrintPageJson(
          page!!,
          left!!,
          width!!,
          top!!,
          height!!,
          image
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FlippWeeklyAdPrintPageJson::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: without image_400h_url, bit 32 stays set and mask0 is 0xffffffe0, so the
      // constructor uses image's declared default while taking the other five values. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          page,
          left,
          width,
          top,
          height,
          image,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlippWeeklyAdPrintPageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("left")
    floatAdapter.toJson(writer, value_.left)
    writer.name("width")
    floatAdapter.toJson(writer, value_.width)
    writer.name("top")
    floatAdapter.toJson(writer, value_.top)
    writer.name("height")
    floatAdapter.toJson(writer, value_.height)
    writer.name("image_400h_url")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * The capacity 48 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FlippWeeklyAdPrintPageJson").append(')')
    }
}
