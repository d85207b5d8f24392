/*
 * Converts HomeGetCardsLayoutResponseItem to and from a JSON object with keys id, type, source and
 * position using Moshi. fromJson reads the keys in any order into locals and requires the three
 * strings. mask0 records whether position appeared, and that picks between the plain constructor
 * and a default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes all four keys in a fixed order through the same child adapters.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeGetCardsLayoutResponseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeGetCardsLayoutResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "source",
      "position")

  /**
   * One adapter serves id, type and source; it returns null for a JSON null, which fromJson
   * rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullablePositionAdapter: JsonAdapter<Position?> =
      moshi.adapter(Position::class.java, emptySet(), "position")

  /**
   * Looked up once, the first time it is needed, and then reused; concurrent first calls may each
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HomeGetCardsLayoutResponseItem>? = null

  override fun fromJson(reader: JsonReader): HomeGetCardsLayoutResponseItem {
    var id: String? = null
    var type: String? = null
    var source: String? = null
    var position: Position? = null
    // Cleared bits mark defaulted properties that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a key that never appears throws only after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        3 -> {
          position = nullablePositionAdapter.fromJson(reader)
          // Clears bit 3, the position bit. An explicit JSON null still clears it, so null is
          // passed rather than the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with position present, -1 and 0xfffffff7 give -9, so the plain constructor runs.
    // Without position, mask0 stays -1.
    return if (mask0 == -9) {
      HomeGetCardsLayoutResponseItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        position = position
      )
    } else {
      // The mask and a trailing null follow the four values; bits still set make the constructor
      // apply the class default for those parameters.
      val localConstructor = this.constructorRef
          ?: HomeGetCardsLayoutResponseItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Position::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          source ?: throw Util.missingProperty("source", "source", reader),
          position,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeGetCardsLayoutResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("position")
    nullablePositionAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HomeGetCardsLayoutResponseItem").append(')') }
}
