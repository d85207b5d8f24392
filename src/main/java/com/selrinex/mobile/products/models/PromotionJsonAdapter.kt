/*
 * Converts Promotion to and from JSON objects for Moshi, reading each known key through a delegate
 * adapter for its type, each built once from the Moshi instance. fromJson gathers values into
 * nullable locals and uses a bitmask to track which of the defaulted properties (description,
 * detailsURL, endDate) appeared. It then either calls the primary constructor directly or, when
 * some of them were absent, calls the synthetic defaults constructor found by reflection and
 * cached in constructorRef. toJson writes every property under the same JSON names.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Promotion>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches of the when in fromJson.
   */
  private val options = JsonReader.Options
      .of("code", "description", "detailsURL", "enabled", "endDate", "immutableKey", "immutableKeyHash", "name",
          "priority", "promotionType", "startDate", "title")

  /**
   * This one String delegate serves all eight string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isEnabled")

  private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "endDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startDate")

  /**
   * Volatile, so a constructor looked up on one thread is seen by the others; two threads that
   * race only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Promotion>? = null

  override fun fromJson(reader: JsonReader): Promotion {
    reader.beginObject()
    // Bits stay set for properties that were absent and must take their constructor defaults.
    var mask0 = -1
    var code: String? = null
    var description: String? = null
    var detailsURL: String? = null
    var isEnabled: Boolean? = null
    var endDate: Date? = null
    var immutableKey: String? = null
    var immutableKeyHash: String? = null
    var name: String? = null
    var priority: Int? = null
    var promotionType: String? = null
    var startDate: Date? = null
    var title: String? = null
    // If a key appears twice, the later value simply overwrites the earlier one, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null property fails at once with unexpectedNull, which names both
        // the Kotlin property and the JSON key.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
          // Clearing bit 1 records that description was present, so the defaults constructor will
          // keep the value read here.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          detailsURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsURL", "detailsURL", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
        4 -> {
          // endDate accepts an explicit null, and that still clears bit 4 because the key was
          // present.
          endDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> immutableKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("immutableKey", "immutableKey", reader)
        6 -> immutableKeyHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("immutableKeyHash", "immutableKeyHash", reader)
        7 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        8 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
        9 -> promotionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionType", "promotionType", reader)
        10 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        11 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 1, 2 and 4 gives -1 - 2 - 4 - 16 = -23, so this test
    // holds only when all three defaulted keys appeared. The casts below cannot fail, because
    // those bits are cleared only after a non-null assignment. If only description were missing,
    // mask0 would be -21 and control would fall through.
    if (mask0 == -23) {
      // All properties with defaults were present.
      return Promotion(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          description = description as String,
          detailsURL = detailsURL as String,
          isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader),
          endDate = endDate,
          immutableKey = immutableKey ?: throw Util.missingProperty("immutableKey", "immutableKey", reader),
          immutableKeyHash = immutableKeyHash ?: throw Util.missingProperty("immutableKeyHash", "immutableKeyHash",
              reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
          promotionType = promotionType ?: throw Util.missingProperty("promotionType", "promotionType", reader),
          startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader)
      )
    }
    // Use the synthetic defaults constructor so absent properties get their default values.
    val localConstructor: Constructor<Promotion> = this.constructorRef
        ?: Promotion::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Date::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, Date::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing mask0 tells the synthetic constructor which arguments to drop in favour of
    // their defaults, which is why description and detailsURL may be passed as null here. The
    // final null fills the marker parameter, and required properties still throw missingProperty
    // when absent.
    return localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        description,
        detailsURL,
        isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader),
        endDate,
        immutableKey ?: throw Util.missingProperty("immutableKey", "immutableKey", reader),
        immutableKeyHash ?: throw Util.missingProperty("immutableKeyHash", "immutableKeyHash", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        priority ?: throw Util.missingProperty("priority", "priority", reader),
        promotionType ?: throw Util.missingProperty("promotionType", "promotionType", reader),
        startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including endDate when it is null, so the output carries all
    // twelve keys that fromJson recognises.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("detailsURL")
    stringAdapter.toJson(writer, value_.detailsURL)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("endDate")
    nullableDateAdapter.toJson(writer, value_.endDate)
    writer.name("immutableKey")
    stringAdapter.toJson(writer, value_.immutableKey)
    writer.name("immutableKeyHash")
    stringAdapter.toJson(writer, value_.immutableKeyHash)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("promotionType")
    stringAdapter.toJson(writer, value_.promotionType)
    writer.name("startDate")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity of 31 equals the length of the fixed text built here.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Promotion").append(')')
  }
}
