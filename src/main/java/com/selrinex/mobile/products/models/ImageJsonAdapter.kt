/*
 * Converts Image values to and from a JSON object with the keys url, altText, format, imageType
 * and galleryIndex. fromJson reads the known keys by index and marks each key it sees in a
 * bitmask. It then picks either the primary constructor or the Kotlin defaults constructor, which
 * is cached in constructorRef after its first reflective lookup. toJson writes all five keys in
 * order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Image>() {
  /**
   * Each name's position is the selectName index handled by the matching when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "url",
    "altText",
    "format",
    "imageType",
    "galleryIndex",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "altText")

  /**
   * javaObjectType gives a boxed Integer adapter, so galleryIndex may be JSON null and reaches the
   * constructors as an Integer.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "galleryIndex")

  /**
   * Filled on the first partial object; concurrent first calls may each run the lookup before one
   * of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
    }

  public override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
    var altText: String? = null
    var format: String? = null
    var imageType: String? = null
    var galleryIndex: Int? = null
    // One bit per property; a bit is cleared once that property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // url is the only non-null property, so a JSON null here throws through
          // Util.unexpectedNull with the key and reader path.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          altText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          format = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          galleryIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present: use the primary constructor, otherwise let the
    // synthetic defaults constructor fill in the missing ones.
    if (mask0 == 0xffffffe0.toInt()) {
      // 0xffffffe0 is -1 with the low five bits cleared, so this branch runs whenever all five
      // keys appear, even if the nullable ones carry JSON null.
      return Image(
        url = url as String,
        altText = altText,
        format = format,
        imageType = imageType,
        galleryIndex = galleryIndex,
      )
    } else {
      // Example: {"url":"a"} clears only bit 0, so mask0 is 0xfffffffe and the other four
      // properties take Image's declared defaults. The nullable Int parameter is boxed, while the
      // mask parameter is a primitive int.
      val localConstructor: Constructor<Image> = this.constructorRef
          ?: Image::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
        url,
        altText,
        format,
        imageType,
        galleryIndex,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Image?) {
    // Writing a null Image needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("imageType")
    nullableStringAdapter.toJson(writer, value_.imageType)
    writer.name("galleryIndex")
    nullableIntAdapter.toJson(writer, value_.galleryIndex)
    writer.endObject()
  }
}
