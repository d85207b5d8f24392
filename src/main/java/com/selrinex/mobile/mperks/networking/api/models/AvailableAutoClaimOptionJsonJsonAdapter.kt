/*
 * Converts AvailableAutoClaimOptionJson to and from a JSON object with eight named fields, using
 * Moshi. fromJson walks the object once. It matches each name against a fixed options table, reads
 * the value through a per-type delegate adapter, and clears one bit of a mask for each field it
 * finds. When all eight bits are cleared it calls the primary constructor. Otherwise it looks up
 * the defaults constructor once, caches it, and passes the mask so that absent fields take the
 * class's own defaults. toJson always writes all eight fields in the same order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are taken from the Moshi instance once, at construction, so fromJson and
 * toJson do no adapter lookup per call.
 */
class AvailableAutoClaimOptionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableAutoClaimOptionJson>() {
  /**
   * The position of each name here is the index selectName returns. It must stay in step with the
   * when branches in fromJson and with the mask bit each branch clears: index n clears bit 1 shl
   * n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoClaimAmount",
      "autoClaimType", "imageURL", "title", "description", "terms", "isEnabled", "isSelected")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "autoClaimAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoClaimType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  /**
   * isSelected is the only field that accepts JSON null, so it uses the boxed Boolean type to let
   * null reach the constructor.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<AvailableAutoClaimOptionJson>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AvailableAutoClaimOptionJson").append(')')
     }

  /**
   * Expects the reader to be at a JSON object. Unknown names are skipped, and a name repeated in
   * the object overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): AvailableAutoClaimOptionJson {
    // These are placeholders for the primitive parameters. They are used only if their mask bit is
    // cleared; otherwise the constructor applies the default.
    var autoClaimAmount = 0.0
    var isEnabled = false
    reader.beginObject()
    // A cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    // Nullable locals let a missing field be told apart from a present one. A missing non-null
    // string stays null here, and it is replaced by its default because its bit is still set.
    var autoClaimType: String? = null
    var imageURL: String? = null
    var title: String? = null
    var description: String? = null
    var terms: String? = null
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field is an error here, not a request for the
          // default.
          autoClaimAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoClaimAmount", "autoClaimAmount", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          autoClaimType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoClaimType", "autoClaimType", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "imageURL", "imageURL", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "title", "title", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "description", "description", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "terms", "terms", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isEnabled", "isEnabled", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // An explicit null is accepted and still clears bit 0x80, so a null sent in the JSON
          // overrides whatever default isSelected has.
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // The eight fields map to bits 0 to 7, so when all are present mask0 is 0xFFFFFF00, which is
    // -256. Example: if only isSelected is missing, bit 0x80 stays set, mask0 is -128, and the
    // reflective path runs.
    if (mask0 == -256) {
      // Every parameter was present, so the primary constructor can be called directly.
      return AvailableAutoClaimOptionJson(
          autoClaimAmount = autoClaimAmount,
          autoClaimType = autoClaimType as String,
          imageURL = imageURL as String,
          title = title as String,
          description = description as String,
          terms = terms as String,
          isEnabled = isEnabled,
          isSelected = isSelected
      )
    }
    // Missing parameters take their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<AvailableAutoClaimOptionJson> = this.constructorRef
        ?: AvailableAutoClaimOptionJson::class.java.getDeclaredConstructor(
            Double::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The last two arguments are the mask, which tells the constructor which parameters to
    // default, and null for the marker parameter that only sets this constructor's signature
    // apart.
    return localConstructor.newInstance(autoClaimAmount, autoClaimType, imageURL, title,
        description, terms, isEnabled, isSelected, mask0, null)
  }

  /**
   * Rejects null instead of writing a JSON null, so callers that need nulls must go through
   * nullSafe(). Every field is written on each call, in the options order, so values equal to
   * defaults are emitted too.
   */
  override fun toJson(writer: JsonWriter, value_: AvailableAutoClaimOptionJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("autoClaimAmount")
        doubleAdapter.toJson(writer, value_.autoClaimAmount as Double)
        writer.name("autoClaimType")
        stringAdapter.toJson(writer, value_.autoClaimType)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.imageURL)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("terms")
        stringAdapter.toJson(writer, value_.terms)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("isSelected")
        // Uses the nullable adapter so that a null isSelected is handed to the writer as a JSON
        // null instead of failing.
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
      }
}
