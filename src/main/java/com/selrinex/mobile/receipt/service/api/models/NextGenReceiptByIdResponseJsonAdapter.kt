/*
 * Converts NextGenReceiptByIdResponse to and from a JSON object with two optional string keys,
 * pdfData and extension. fromJson accepts keys in any order, skips unknown keys, and records in a
 * bit mask which keys it saw. If it saw both keys, it calls the constructor directly. Otherwise it
 * uses a constructor found by reflection and cached in constructorRef after the first lookup.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class NextGenReceiptByIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextGenReceiptByIdResponse>() {
  /**
   * The position in this list is the index that selectName returns, so 0 means pdfData and 1 means
   * extension, and the when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pdfData", "extension")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "pdfData",
  )

  @Volatile
  private var constructorRef: Constructor<NextGenReceiptByIdResponse>? = null

  override fun fromJson(reader: JsonReader): NextGenReceiptByIdResponse? {
    var pdfData: String? = null
    var extension: String? = null

    // Bit i of mask is cleared once parameter i has been read; set bits fall back to defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          pdfData = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }

        1 -> {
          extension = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Clearing both bits from -1 gives -4. An explicit JSON null still clears its bit, so the
    // constructor receives null rather than the default.
    if (mask == -4) {
      return NextGenReceiptByIdResponse(pdfData, extension)
    } else {
      val localConstructor = this.constructorRef
        ?: NextGenReceiptByIdResponse::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // Example: if only pdfData is present, mask is -2, so bit 1 stays set and extension takes
      // its default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(pdfData, extension, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NextGenReceiptByIdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("pdfData")
    nullableStringAdapter.toJson(writer, value.pdfData)
    writer.name("extension")
    nullableStringAdapter.toJson(writer, value.extension)
    writer.endObject()
  }

  override fun toString(): String = buildString(
    capacity = 48,
  ) { append("GeneratedJsonAdapter(").append("NextGenReceiptByIdResponse").append(')') }
}
