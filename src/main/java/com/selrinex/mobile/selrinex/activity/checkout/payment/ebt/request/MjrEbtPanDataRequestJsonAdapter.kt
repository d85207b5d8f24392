/*
 * Converts an MjrEbtPanDataRequest to and from a JSON object with Moshi, mapping each of its
 * fourteen string properties to a key of the same name. Reading tracks which keys appeared in a
 * bit mask. If every key appeared, it calls the primary constructor directly. Otherwise it calls
 * Kotlin's default-arguments constructor, found by reflection and cached, so that absent keys get
 * the class's defaults. Writing always emits all fourteen keys in a fixed order.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class MjrEbtPanDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MjrEbtPanDataRequest>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson; reordering one without the other assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usrToken", "divInjectionId",
      "mjrHost", "cartId", "iframePanId", "inputPanId", "inputExpId", "apiUrl", "iframeUrl",
      "mjrApp", "style", "inputExpMonthId", "inputExpYearId", "sapHost")

  /**
   * Used for usrToken and cartId, the two properties that accept a JSON null; the name argument
   * only labels this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "usrToken")

  /**
   * Used for every other property; a JSON null yields null here, which fromJson turns into an
   * unexpected-null error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "divInjectionId")

  @Volatile
  private var constructorRef: Constructor<MjrEbtPanDataRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MjrEbtPanDataRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): MjrEbtPanDataRequest {
    var usrToken: String? = null
    var divInjectionId: String? = null
    var mjrHost: String? = null
    var cartId: String? = null
    var iframePanId: String? = null
    var inputPanId: String? = null
    var inputExpId: String? = null
    var apiUrl: String? = null
    var iframeUrl: String? = null
    var mjrApp: String? = null
    var style: String? = null
    var inputExpMonthId: String? = null
    var inputExpYearId: String? = null
    var sapHost: String? = null
    // Starts with all bits set; bit n is cleared once the key at options index n is read, so a set
    // bit means that property was absent and should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options, including a key that repeats with different case.
      when (reader.selectName(options)) {
        0 -> {
          usrToken = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides any
          // default.
          mask = mask and 1.inv()
        }
        1 -> {
          // Required properties reject an explicit null by throwing, whose error message names the
          // key.
          divInjectionId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("divInjectionId", "divInjectionId", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          mjrHost = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mjrHost", "mjrHost", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          cartId = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          iframePanId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iframePanId", "iframePanId", reader)
          mask = mask and 16.inv()
        }
        5 -> {
          inputPanId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inputPanId", "inputPanId", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          inputExpId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inputExpId", "inputExpId", reader)
          mask = mask and 64.inv()
        }
        7 -> {
          apiUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("apiUrl", "apiUrl", reader)
          mask = mask and 128.inv()
        }
        8 -> {
          iframeUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iframeUrl", "iframeUrl", reader)
          mask = mask and 256.inv()
        }
        9 -> {
          mjrApp = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mjrApp", "mjrApp", reader)
          mask = mask and 512.inv()
        }
        10 -> {
          style = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("style", "style", reader)
          mask = mask and 1024.inv()
        }
        11 -> {
          inputExpMonthId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inputExpMonthId", "inputExpMonthId", reader)
          mask = mask and 2048.inv()
        }
        12 -> {
          inputExpYearId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inputExpYearId", "inputExpYearId", reader)
          mask = mask and 4096.inv()
        }
        13 -> {
          sapHost = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sapHost", "sapHost", reader)
          mask = mask and 8192.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 through 13 of -1 gives -16384, meaning all keys were present. The casts hold
    // because each non-nullable property was then assigned a non-null value. If only cartId was
    // missing, bit 3 stays set and mask is -16376, so the reflective branch runs.
    if (mask == -16384) {
      return MjrEbtPanDataRequest(
        usrToken = usrToken,
        divInjectionId = divInjectionId as String,
        mjrHost = mjrHost as String,
        cartId = cartId,
        iframePanId = iframePanId as String,
        inputPanId = inputPanId as String,
        inputExpId = inputExpId as String,
        apiUrl = apiUrl as String,
        iframeUrl = iframeUrl as String,
        mjrApp = mjrApp as String,
        style = style as String,
        inputExpMonthId = inputExpMonthId as String,
        inputExpYearId = inputExpYearId as String,
        sapHost = sapHost as String
      )
    } else {
      // The signature is the fourteen Strings followed by the int mask and the
      // DefaultConstructorMarker that Kotlin adds to a constructor with default arguments.
      val localConstructor: Constructor<MjrEbtPanDataRequest> = this.constructorRef ?:
          MjrEbtPanDataRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Kotlin substitutes the declared default for each parameter whose mask bit is set and
      // ignores the null passed for it; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        usrToken,
        divInjectionId,
        mjrHost,
        cartId,
        iframePanId,
        inputPanId,
        inputExpId,
        apiUrl,
        iframeUrl,
        mjrApp,
        style,
        inputExpMonthId,
        inputExpYearId,
        sapHost,
        mask,
        null
      )
    }
  }

  /**
   * Writing a null request throws instead of emitting JSON null; a nullable request needs this
   * adapter wrapped with nullSafe(). Required properties go through stringAdapter because the
   * class guarantees they are non-null.
   */
  override fun toJson(writer: JsonWriter, value_: MjrEbtPanDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usrToken")
    nullableStringAdapter.toJson(writer, value_.usrToken)
    writer.name("divInjectionId")
    stringAdapter.toJson(writer, value_.divInjectionId)
    writer.name("mjrHost")
    stringAdapter.toJson(writer, value_.mjrHost)
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("iframePanId")
    stringAdapter.toJson(writer, value_.iframePanId)
    writer.name("inputPanId")
    stringAdapter.toJson(writer, value_.inputPanId)
    writer.name("inputExpId")
    stringAdapter.toJson(writer, value_.inputExpId)
    writer.name("apiUrl")
    stringAdapter.toJson(writer, value_.apiUrl)
    writer.name("iframeUrl")
    stringAdapter.toJson(writer, value_.iframeUrl)
    writer.name("mjrApp")
    stringAdapter.toJson(writer, value_.mjrApp)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("inputExpMonthId")
    stringAdapter.toJson(writer, value_.inputExpMonthId)
    writer.name("inputExpYearId")
    stringAdapter.toJson(writer, value_.inputExpYearId)
    writer.name("sapHost")
    stringAdapter.toJson(writer, value_.sapHost)
    writer.endObject()
  }
}
