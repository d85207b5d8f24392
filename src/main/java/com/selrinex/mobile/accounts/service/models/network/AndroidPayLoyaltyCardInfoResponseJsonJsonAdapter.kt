/*
 * Converts AndroidPayLoyaltyCardInfoResponseJson to and from JSON with Moshi, handling eight
 * nullable string properties. fromJson matches each key by index against options and records in a
 * bitmask which keys appeared. It then builds the object through the primary constructor when all
 * keys were present, or otherwise through the Kotlin defaults constructor, found by reflection
 * once and cached. toJson writes the same eight keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AndroidPayLoyaltyCardInfoResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AndroidPayLoyaltyCardInfoResponseJson>() {
  /**
   * Key order fixes the indexes that selectName returns, and the when branches and mask bits
   * depend on them; the JSON key "name" fills the accountName property in both directions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("barcodeType", "barcodeValue",
      "accountID", "name", "objectID", "classID", "issuerName", "programName")

  /**
   * One adapter serves all eight properties, because each is a plain String? with no qualifier.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "barcodeType")

  @Volatile
  private var constructorRef: Constructor<AndroidPayLoyaltyCardInfoResponseJson>? = null

  /**
   * The capacity of 59 is the exact length of the result: 21 characters of prefix, 37 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AndroidPayLoyaltyCardInfoResponseJson").append(')') }

  override fun fromJson(reader: JsonReader): AndroidPayLoyaltyCardInfoResponseJson {
    var barcodeType: String? = null
    var barcodeValue: String? = null
    var accountID: String? = null
    var name: String? = null
    var objectID: String? = null
    var classID: String? = null
    var issuerName: String? = null
    var programName: String? = null
    // Starts with every bit set, and reading key i clears bit i, so a bit still set tells the
    // defaults constructor to use that parameter's default. A key present with an explicit null
    // still clears its bit, so null is passed, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so unexpected
          // fields are ignored instead of failing the parse.
          reader.skipValue()
        }
        0 -> {
          barcodeType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          barcodeValue = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          accountID = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          objectID = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          classID = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          issuerName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          programName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // -256 is 0xFFFFFF00, meaning all eight low bits were cleared. Example: a body with only
    // barcodeType and accountID clears bits 0 and 2, leaving 0xFFFFFFFA (-6), so the reflective
    // branch runs and the other six parameters take their defaults.
    return if (mask0 == -256) {
      // All parameters with defaults are set, invoke the constructor directly
      AndroidPayLoyaltyCardInfoResponseJson(
          barcodeType = barcodeType,
          barcodeValue = barcodeValue,
          accountID = accountID,
          accountName = name,
          objectID = objectID,
          classID = classID,
          issuerName = issuerName,
          programName = programName)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          AndroidPayLoyaltyCardInfoResponseJson::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the order of the looked-up parameter types: the eight values, then the
      // mask as the int, then null for the marker parameter.
      constructor.newInstance(
          barcodeType,
          barcodeValue,
          accountID,
          name,
          objectID,
          classID,
          issuerName,
          programName,
          mask0,
          null)
    }
  }

  /**
   * Every key is written even when its value is null; whether a null actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AndroidPayLoyaltyCardInfoResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barcodeType")
    this.nullableStringAdapter.toJson(writer, value_.barcodeType)
    writer.name("barcodeValue")
    this.nullableStringAdapter.toJson(writer, value_.barcodeValue)
    writer.name("accountID")
    this.nullableStringAdapter.toJson(writer, value_.accountID)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("objectID")
    this.nullableStringAdapter.toJson(writer, value_.objectID)
    writer.name("classID")
    this.nullableStringAdapter.toJson(writer, value_.classID)
    writer.name("issuerName")
    this.nullableStringAdapter.toJson(writer, value_.issuerName)
    writer.name("programName")
    this.nullableStringAdapter.toJson(writer, value_.programName)
    writer.endObject()
  }
}
