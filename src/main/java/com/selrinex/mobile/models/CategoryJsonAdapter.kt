/*
 * Converts Category to and from JSON with Moshi. Each value is read through a shared adapter for
 * its type, and a bit mask records which of the four JSON keys appeared. When all four appear the
 * primary constructor is called directly. Otherwise a cached reflective constructor fills the
 * missing values from the declared defaults.
 */
package com.selrinex.mobile.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  /**
   * Matches the four JSON keys: the position in this list is the index that selectName returns in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryID", "categoryName",
      "offerCountDepartment", "isCustomCategory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "offerCountCategory")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCustomCategory")

  /**
   * Caches the defaults constructor after its first lookup; two threads that both see null will
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Category").append(')') }

  public override fun fromJson(reader: JsonReader): Category {
    var categoryID: String? = null
    var categoryName: String? = null
    var offerCountCategory: Int? = 0
    var isCustomCategory: Boolean? = false

    reader.beginObject()
    // Starts with every bit set, and each key that is read clears its own bit: categoryID clears
    // bit 0 and isCustomCategory clears bit 3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          categoryID = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          categoryName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          offerCountCategory = this.intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("offerCountCategory", "offerCountDepartment", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          isCustomCategory = this.booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("isCustomCategory", "isCustomCategory", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when bits 0 to 3 are all cleared. For example, with only categoryID
    // and categoryName present the mask is 0xfffffffc, so the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return Category(
          categoryID = categoryID,
          categoryName = categoryName,
          offerCountCategory = offerCountCategory!!,
          isCustomCategory = isCustomCategory!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      // The parameter list is the five properties, then the mask and the marker. In the mask, each
      // bit that is still set makes its parameter take its default value, and bit 4 (isSelected)
      // is always set.
      val constructor: Constructor<Category> = localConstructorRef ?:
          Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,  Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructor.newInstance(
          categoryID,
          categoryName,
          offerCountCategory,
          isCustomCategory,
          false,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys on every call, including null strings; isSelected is never written.
   */
  public override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("categoryID")
    this.nullableStringAdapter.toJson(writer, value.categoryID)
    writer.name("categoryName")
    this.nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("offerCountDepartment")
    this.intAdapter.toJson(writer, value.offerCountCategory)
    writer.name("isCustomCategory")
    this.booleanAdapter.toJson(writer, value.isCustomCategory)
    writer.endObject()
  }
}
