/*
 * Converts PreferenceResponseJson to and from JSON objects with Moshi. Reading matches each key
 * against `options`, delegates its value to one of four field adapters, and records in `mask0`
 * which of the last six optional properties appeared. It then builds the object either with the
 * normal constructor or, through a cached reflective lookup, with the Kotlin defaults constructor.
 * Writing emits all sixteen keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PreferenceResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreferenceResponseJson>() {
  /**
   * The position of each name here is the index `selectName` returns, so the `when` branches in
   * `fromJson` depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preferenceKey", "values",
      "name", "description", "groupName", "groupKey", "type", "allowedValues",
      "allowMultipleValues", "updatedAt", "displayHint", "minValue", "maxValue", "maxLength",
      "updatedBy", "updatedVia")

  /**
   * One String adapter serves every required string field, and the name passed here is used only
   * in its error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preferenceKey")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  /**
   * This looks up the adapter for the primitive boolean type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowMultipleValues")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updatedAt")

  /**
   * This caches the defaults constructor after the first lookup. Because it is volatile, other
   * threads see the stored value, though concurrent first calls may each run the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PreferenceResponseJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PreferenceResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): PreferenceResponseJson {
    var preferenceKey: String? = null
    var values: List<String>? = null
    var name: String? = null
    var description: String? = null
    var groupName: String? = null
    var groupKey: String? = null
    var type: String? = null
    var allowedValues: List<String>? = null
    var allowMultipleValues: Boolean? = null
    var updatedAt: String? = null
    var displayHint: String? = null
    var minValue: String? = null
    var maxValue: String? = null
    var maxLength: String? = null
    var updatedBy: String? = null
    var updatedVia: String? = null
    // Every bit starts set. Bits 10 to 15 match displayHint through updatedVia, and a set bit
    // tells the defaults constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For a required field, an explicit JSON null throws right away, while an absent key is
          // only caught after `endObject`.
          preferenceKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("preferenceKey",
              "preferenceKey", reader)
        }
        1 -> {
          values = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("values", "values",
              reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        4 -> {
          groupName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupName",
              "groupName", reader)
        }
        5 -> {
          groupKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupKey", "groupKey",
              reader)
        }
        6 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        7 -> {
          allowedValues = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("allowedValues",
              "allowedValues", reader)
        }
        8 -> {
          allowMultipleValues = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowMultipleValues",
              "allowMultipleValues", reader)
        }
        9 -> {
          // updatedAt leaves `mask0` untouched, so when the key is absent the constructor receives
          // null.
          updatedAt = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          displayHint = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          minValue = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          maxValue = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          maxLength = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          updatedBy = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          updatedVia = nullableStringAdapter.fromJson(reader)
          // This prop is nullable, so preserve explicit nulls even if they disagree with Kotlin.
          mask0 = mask0 and 0x8000.inv()
        }
        else -> {
            // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // The value 0xFFFF03FF means bits 10 to 15 were all cleared, so every defaultable key appeared
    // and no defaults are needed. For example, JSON that lacks only maxValue leaves bit 12 set,
    // which gives 0xFFFF13FF and takes the reflective path.
    if (mask0 == 0xFFFF03FF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PreferenceResponseJson(
        preferenceKey = preferenceKey ?: throw missingProperty("preferenceKey", "preferenceKey",
            reader),
        values = values ?: throw missingProperty("values", "values", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        groupName = groupName ?: throw missingProperty("groupName", "groupName", reader),
        groupKey = groupKey ?: throw missingProperty("groupKey", "groupKey", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        allowedValues = allowedValues ?: throw missingProperty("allowedValues", "allowedValues",
            reader),
        allowMultipleValues = allowMultipleValues ?: throw
            missingProperty("allowMultipleValues", "allowMultipleValues", reader),
        updatedAt = updatedAt,
        displayHint = displayHint,
        minValue = minValue,
        maxValue = maxValue,
        maxLength = maxLength,
        updatedBy = updatedBy,
        updatedVia = updatedVia
      )
    } else {
      // The signature is the sixteen property types, then the int mask, then the marker type. This
      // is the shape of the synthetic constructor that Kotlin generates for default arguments.
      val localConstructor = this.constructorRef ?:
          PreferenceResponseJson::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked here, after the object is read, so a missing key reports
      // missingProperty rather than unexpectedNull.
      val localPreferenceKey = preferenceKey ?: throw missingProperty("preferenceKey",
          "preferenceKey", reader)
      val localValues = values ?: throw missingProperty("values", "values", reader)
      val localName = name ?: throw missingProperty("name", "name", reader)
      val localDescription = description ?: throw missingProperty("description", "description",
          reader)
      val localGroupName = groupName ?: throw missingProperty("groupName", "groupName", reader)
      val localGroupKey = groupKey ?: throw missingProperty("groupKey", "groupKey", reader)
      val localType = type ?: throw missingProperty("type", "type", reader)
      val localAllowedValues = allowedValues ?: throw missingProperty("allowedValues",
          "allowedValues", reader)
      val localAllowMultipleValues = allowMultipleValues ?: throw
          missingProperty("allowMultipleValues", "allowMultipleValues", reader)
      // `mask0` is passed as the bitmask, and the final null fills the marker parameter.
      return localConstructor.newInstance(
        localPreferenceKey,
        localValues,
        localName,
        localDescription,
        localGroupName,
        localGroupKey,
        localType,
        localAllowedValues,
        localAllowMultipleValues,
        updatedAt,
        displayHint,
        minValue,
        maxValue,
        maxLength,
        updatedBy,
        updatedVia,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected here. Callers that need to write nulls must wrap this adapter with
   * `nullSafe()`.
   */
  public override fun toJson(writer: JsonWriter, value_: PreferenceResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including the nullable ones. How a null value is rendered depends
    // on the writer's own settings.
    writer.beginObject()
    writer.name("preferenceKey")
    stringAdapter.toJson(writer, value_.preferenceKey)
    writer.name("values")
    listOfStringAdapter.toJson(writer, value_.values)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("groupName")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("groupKey")
    stringAdapter.toJson(writer, value_.groupKey)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("allowedValues")
    listOfStringAdapter.toJson(writer, value_.allowedValues)
    writer.name("allowMultipleValues")
    booleanAdapter.toJson(writer, value_.allowMultipleValues)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("displayHint")
    nullableStringAdapter.toJson(writer, value_.displayHint)
    writer.name("minValue")
    nullableStringAdapter.toJson(writer, value_.minValue)
    writer.name("maxValue")
    nullableStringAdapter.toJson(writer, value_.maxValue)
    writer.name("maxLength")
    nullableStringAdapter.toJson(writer, value_.maxLength)
    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    writer.name("updatedVia")
    nullableStringAdapter.toJson(writer, value_.updatedVia)
    writer.endObject()
  }
}
