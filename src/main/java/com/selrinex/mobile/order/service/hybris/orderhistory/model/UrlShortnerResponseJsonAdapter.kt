/*
 * Converts UrlShortnerResponse to and from JSON, reading the keys pk and DestinationUrl with one
 * nullable String adapter shared by both properties. fromJson tracks in a bit mask which keys
 * appeared. With both present it calls the constructor directly. Otherwise it calls the cached
 * reflective constructor that takes the mask, so missing properties get their declared defaults.
 * toJson writes both keys every time.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class: UrlShortnerResponse
 *
 * ```
 */
internal class UrlShortnerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlShortnerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pk", "DestinationUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pk")

  /**
   * Filled on the first fromJson call that meets a missing key, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<UrlShortnerResponse>? = null

  public override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(").append("UrlShortnerResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): UrlShortnerResponse {
    var pk: String? = null
    var destinationUrl: String? = null
    // Bit 0 marks pk as unread and bit 1 marks destinationUrl. An explicit JSON null still clears
    // the bit, since null is a valid value here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pk = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present, -1 loses bits 0 and 1 and becomes 0xfffffffc. With only pk
    // present, bit 1 stays set and the mask is 0xfffffffe, so the reflective path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // Nullable value `pk:String?` was initialized with param index 0
      // Nullable value `destinationUrl:String?` was initialized with param index 1
      return UrlShortnerResponse(
          pk = pk,
          destinationUrl = destinationUrl
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UrlShortnerResponse> = this.constructorRef ?: UrlShortnerResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter that follows the mask.
    return localConstructor.newInstance(
        pk,
        destinationUrl,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UrlShortnerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pk")
    nullableStringAdapter.toJson(writer, value_.pk)
    writer.name("DestinationUrl")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }
}
