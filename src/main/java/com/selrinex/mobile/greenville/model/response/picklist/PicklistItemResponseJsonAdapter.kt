/*
 * Converts a picklist item between JSON objects and PicklistItemResponse. fromJson reads keys in
 * any order into local holders and builds the object only after the JSON object closes. The
 * options table, the when branches and the write order in toJson share one key list, so their
 * positions must stay aligned. Required fields fail in two ways: an explicit JSON null fails while
 * reading, and a missing key fails after reading. The three description and image strings accept
 * both null and absence. The JSON key relatedPlus maps to the relatedPluList property in both
 * directions.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("NAME_SHADOWING")
public class PicklistItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PicklistItemResponse>() {
  /**
   * A key's position in this list is the number selectName returns, so branch 0 handles plu and
   * branch 8 handles relatedPlus. Reordering or inserting a key means renumbering the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plu", "itemDescription",
      "customerFacingDescription", "tareCode", "quantityRequired", "weightRequired", "imageURL",
      "isAddedManual", "relatedPlus")

  /**
   * One adapter per value type is reused by every field of that type; for example, booleanAdapter
   * serves quantityRequired, weightRequired and isAddedManual.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plu")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "itemDescription")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tareCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "quantityRequired")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "relatedPluList")


  /**
   * Each holder stays null until its key is seen, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PicklistItemResponse {
    var plu: String? = null
    var itemDescription: String? = null
    var customerFacingDescription: String? = null
    var tareCode: Int? = null
    var quantityRequired: Boolean? = null
    var weightRequired: Boolean? = null
    var imageURL: String? = null
    var isAddedManual: Boolean? = null
    var relatedPluList: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1 and are skipped together with their value, so extra fields from
      // the server never make parsing fail.
      when (reader.selectName(options)) {
        // An explicit null throws at once, before the rest of the object is read, and the error
        // names both the property and its JSON key.
        0 -> plu = stringAdapter.fromJson(reader) ?: throw unexpectedNull("plu", "plu",
            reader)
        1 -> itemDescription = nullableStringAdapter.fromJson(reader)
        2 -> customerFacingDescription = nullableStringAdapter.fromJson(reader)
        3 -> tareCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("tareCode",
            "tareCode", reader)
        4 -> {
          quantityRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "quantityRequired",
              "quantityRequired", reader)}
        5 -> weightRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "weightRequired", "weightRequired",
            reader)
        6 -> imageURL = nullableStringAdapter.fromJson(reader)
        7 -> isAddedManual = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isAddedManual",
            "isAddedManual", reader)
        // Error reports give relatedPluList as the property and relatedPlus as the JSON key.
        8 -> relatedPluList = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "relatedPluList", "relatedPlus",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required holder that is still null means its key never appeared, and the first such field
    // in argument order throws missingProperty.
    return PicklistItemResponse(
        plu = plu ?: throw missingProperty("plu", "plu", reader),
        itemDescription = itemDescription,
        customerFacingDescription = customerFacingDescription,
        tareCode = tareCode ?: throw missingProperty("tareCode", "tareCode", reader),
        quantityRequired = quantityRequired ?: throw missingProperty("quantityRequired",
            "quantityRequired",
            reader),
        weightRequired = weightRequired ?: throw missingProperty("weightRequired",
            "weightRequired", reader),
        imageURL = imageURL,
        isAddedManual = isAddedManual ?: throw missingProperty("isAddedManual",
            "isAddedManual",
            reader),
        relatedPluList = relatedPluList ?: throw missingProperty("relatedPluList",
            "relatedPlus", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: PicklistItemResponse?) {
    // Null values are refused, so a caller that needs to write null must wrap this adapter with
    // nullSafe.
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("plu")
    stringAdapter.toJson(writer, value_.plu)
    writer.name("itemDescription")
    nullableStringAdapter.toJson(writer, value_.itemDescription)
    writer.name("customerFacingDescription")
    nullableStringAdapter.toJson(writer, value_.customerFacingDescription)
    writer.name("tareCode")
    intAdapter.toJson(writer, value_.tareCode)
    writer.name("quantityRequired")
    booleanAdapter.toJson(writer, value_.quantityRequired)
    writer.name("weightRequired")
    booleanAdapter.toJson(writer, value_.weightRequired)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("isAddedManual")
    booleanAdapter.toJson(writer, value_.isAddedManual)
    // Written under relatedPlus, the same key fromJson reads, so the output parses back.
    writer.name("relatedPlus")
    listOfStringAdapter.toJson(writer, value_.relatedPluList)
    writer.endObject()
  }


  /**
   * The capacity of 42 is the exact length: 21 characters for GeneratedJsonAdapter(, 20 for
   * PicklistItemResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("PicklistItemResponse").append(')')
  }
}
