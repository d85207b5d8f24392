/*
 * Converts between JSON objects and ShopperInfo, reading the name and image keys with a single
 * nullable String adapter and skipping any other key. A mask, with bit 0 for name and bit 1 for
 * image, records what was read. When both keys appeared the regular constructor runs; otherwise a
 * reflective constructor, looked up once and cached, applies defaults for the missing keys. toJson
 * writes both keys in order and throws on a null value.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopperInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopperInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "image")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ShopperInfo>? = null

  override fun fromJson(reader: JsonReader): ShopperInfo {
    // Starts as -1; reading each key clears its bit, and -4 means both keys were seen.
    var mask = -1


    var name: String? = null
    var image: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    return when {
      mask == -4 -> ShopperInfo(
          name = name,
          image = image
      )
      else -> {
        // Example: {"image":"u"} leaves the mask at -2, so bit 0 tells the constructor to use the
        // null default for name; the trailing null fills the marker parameter.
        val constructorRef = this.constructorRef ?:
            ShopperInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        constructorRef.newInstance(
            name,
            image,
            mask, 
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: ShopperInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ShopperInfo)"
  }
}
