/*
 * Converts UrlShortnerResponse to and from a JSON object with Moshi. fromJson records which keys
 * appeared in a bitmask, then calls the plain constructor or a cached reflective constructor that
 * fills in defaults. toJson always writes both keys.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Source file at [com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.UrlShortnerResponse]
 */
public class UrlShortnerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UrlShortnerResponse>() {
  /**
   * selectName returns a key's position in this list, so 0 is pk and 1 is DestinationUrl; the when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pk", "DestinationUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pk")

  @Volatile
  private var constructorRef: Constructor<UrlShortnerResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UrlShortnerResponse").append(')') }

  override fun fromJson(reader: JsonReader): UrlShortnerResponse {
    var pk: String? = null
    var destinationUrl: String? = null
    // Each bit starts set and is cleared when its key is read: bit 0 for pk, bit 1 for
    // DestinationUrl.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pk = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present. For {"pk":"a"} only
    // bit 0 clears, mask0 is 0xfffffffe, and the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return UrlShortnerResponse(
        pk = pk,
        destinationUrl = destinationUrl
      )
    } else {
      // The Kotlin default-argument constructor takes the fields, then a mask whose set bits
      // select defaults, then a marker. It is looked up once and kept in constructorRef.
      val localConstructor = this.constructorRef ?:
          UrlShortnerResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          pk,
          destinationUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UrlShortnerResponse?) {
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
