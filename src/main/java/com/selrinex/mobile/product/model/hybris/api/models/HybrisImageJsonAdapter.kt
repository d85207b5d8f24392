/*
 * Converts HybrisImage to and from JSON objects with the keys url, altText, format, imageType and
 * galleryIndex. fromJson reads the keys in any order into locals and marks each key it has seen by
 * clearing a bit in a mask. It then builds the object directly when all five keys were seen.
 * Otherwise it uses a cached reflective constructor that fills the missing properties with the
 * class's defaults. toJson writes all five keys back in a fixed order.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisImageJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisImage>() {
  /**
   * selectName returns an index into this list, so these positions must match the branches in
   * fromJson; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "altText", "format",
      "imageType", "galleryIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java,
      emptySet(), "altText")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "galleryIndex")

  /**
   * The defaults-aware constructor is looked up when the first partial object is read and reused
   * after that; Volatile lets other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisImage>? = null

  /**
   * The capacity of 33 is exactly the length of GeneratedJsonAdapter(HybrisImage).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HybrisImage").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisImage {
    var localUrl: String? = null
    var localAltText: String? = null
    var localFormatString: String? = null
    var localImageTypeString: String? = null
    var localGalleryIndex: Int? = null
    // Bit n stands for option n. All 32 bits start set, and reading a key clears its bit. A
    // repeated key overwrites the local and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // url must be non-null when present; a JSON null throws here instead of being stored.
        0 -> {
          // url
          val fromJsonValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          localUrl = fromJsonValue
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // altText
          localAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // format
          localFormatString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // imageType
          localImageTypeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // galleryIndex
          localGalleryIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when the five low bits are all clear, meaning every key appeared. Example:
    // JSON with only url and altText leaves mask0 = 0xfffffffc, so the reflective path is used,
    // and the still-set bits 2, 3 and 4 make that constructor apply defaults for format, imageType
    // and galleryIndex.
    if (mask0 == 0xffffffe0.toInt()) {
      // Single-pass construction
      return HybrisImage(
        url = localUrl!!,
        altText = localAltText,
        formatString = localFormatString,
        imageTypeString = localImageTypeString,
        galleryIndex = localGalleryIndex
      )
    } else {
      // Reflective construction
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HybrisImage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        localUrl,
        localAltText,
        localFormatString,
        localImageTypeString,
        localGalleryIndex,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HybrisImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value.altText)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.formatString)
    writer.name("imageType")
    nullableStringAdapter.toJson(writer, value.imageTypeString)
    writer.name("galleryIndex")
    nullableIntAdapter.toJson(writer, value.galleryIndex)
    writer.endObject()
  }
}
