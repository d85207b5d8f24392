/*
 * Converts HybrisProactiveSubstituteRequest to and from JSON with Moshi. fromJson requires
 * productCode, substitutionNotes and preferredProducts to be present and non-null. It fails with
 * unexpectedNull when one of them is an explicit null and with missingProperty when its key is
 * absent. doNotSubstitute is optional and is tracked in mask0, which chooses between the plain
 * constructor and a cached reflective default-argument constructor. toJson writes all four fields.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisProactiveSubstituteRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisProactiveSubstituteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productCode",
      "substitutionNotes", "preferredProducts", "doNotSubstitute")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productCode")

  /**
   * Built from the parameterized type List<String> so that Moshi reads each element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "preferredProducts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "doNotSubstitute")

  @Volatile
  private var constructorRef: Constructor<HybrisProactiveSubstituteRequest>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HybrisProactiveSubstituteRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisProactiveSubstituteRequest {
    var productCode: String? = null
    var substitutionNotes: String? = null
    var preferredProducts: List<String>? = null
    // Starts as false rather than null, so the reflective call gets a non-null value for the
    // primitive boolean parameter even when the key is absent.
    var doNotSubstitute: Boolean? = false
    // Only bit 3 (value 8) is ever cleared, and it stands for doNotSubstitute; the three required
    // fields are checked for null instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode",
            "productCode", reader)
        1 -> substitutionNotes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("substitutionNotes",
            "substitutionNotes", reader)
        2 -> preferredProducts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredProducts",
            "preferredProducts", reader)
        3 -> {
             doNotSubstitute = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("doNotSubstitute", "doNotSubstitute", reader)
             mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 is -1 with bit 3 cleared, so doNotSubstitute was read, and it cannot be null here because
    // a JSON null would already have thrown. Missing required fields are reported only after the
    // whole object has been consumed.
    if (mask0 == -9) {
      return HybrisProactiveSubstituteRequest(
          productCode ?: throw Util.missingProperty("productCode", "productCode", reader),
          substitutionNotes ?: throw Util.missingProperty("substitutionNotes",
              "substitutionNotes", reader),
          preferredProducts ?: throw Util.missingProperty("preferredProducts",
              "preferredProducts", reader),
          doNotSubstitute!!
      )
    } else {
      // Reached only when doNotSubstitute was absent. mask0 is still -1 and bit 3 is set, so the
      // constructor uses its default false instead of the value passed in.
      val localConstructor: Constructor<HybrisProactiveSubstituteRequest> = this.constructorRef ?:
          HybrisProactiveSubstituteRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          productCode ?: throw Util.missingProperty("productCode", "productCode", reader),
          substitutionNotes ?: throw Util.missingProperty("substitutionNotes",
              "substitutionNotes", reader),
          preferredProducts ?: throw Util.missingProperty("preferredProducts",
              "preferredProducts", reader),
          doNotSubstitute,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value_; otherwise writes the four names in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: HybrisProactiveSubstituteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productCode")
    stringAdapter.toJson(writer, value_.productCode)
    writer.name("substitutionNotes")
    stringAdapter.toJson(writer, value_.substitutionNotes)
    writer.name("preferredProducts")
    listOfStringAdapter.toJson(writer, value_.preferredProducts)
    writer.name("doNotSubstitute")
    booleanAdapter.toJson(writer, value_.doNotSubstitute)
    writer.endObject()
  }
}
