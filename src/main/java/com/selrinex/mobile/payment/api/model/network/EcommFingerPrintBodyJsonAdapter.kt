/*
 * Converts EcommFingerPrintBody to and from JSON for Moshi. fromJson reads both keys, failing at
 * once on a null externalShopperId and after the loop on a missing one. Its mask tracks only
 * token, because only token has a default. When token is present it calls the primary constructor;
 * otherwise it uses the cached default-argument constructor so token takes its default.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EcommFingerPrintBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EcommFingerPrintBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalShopperId", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalShopperId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<EcommFingerPrintBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "EcommFingerPrintBody" + ")"

  override fun fromJson(reader: JsonReader): EcommFingerPrintBody {
    var externalShopperId: String? = null
    var token: String? = null
    var mask = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // externalShopperId
          externalShopperId = stringAdapter.fromJson(reader)
          // externalShopperId is non-nullable and has no default, so an explicit JSON null is
          // rejected here rather than deferred, and the property gets no mask bit.
          if (externalShopperId == null) {
            throw Util.unexpectedNull("externalShopperId", "externalShopperId", reader)
          }
        }
        1 -> {
          // token
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning token was read. A body with only
    // externalShopperId leaves mask at -1 and goes to the constructor below.
    if (mask == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EcommFingerPrintBody(
        externalShopperId = externalShopperId ?: throw Util.missingProperty("externalShopperId",
            "externalShopperId", reader),
        token = token
      )
    }
    @Suppress("UNCHECKED_CAST", "RestrictedApi")
    val localConstructor: Constructor<EcommFingerPrintBody> = this.constructorRef ?:
        EcommFingerPrintBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A missing externalShopperId throws here as well, so both construction paths enforce the
    // required key.
    return localConstructor.newInstance(externalShopperId ?: throw Util.missingProperty("externalShopperId",
        "externalShopperId", reader), token, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EcommFingerPrintBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalShopperId")
    stringAdapter.toJson(writer, value_.externalShopperId)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
