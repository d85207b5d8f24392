/*
 * Reads and writes TipDataResponse as a JSON object with nine named fields through Moshi. fromJson
 * matches each key against a fixed options table by index, fills one local variable per field,
 * then builds the object. Eight fields must be present and non-null, while shopperImageURL may be
 * absent or null. toJson writes the same nine names in the same order, sending shopperImageURL
 * through the nullable adapter.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TipNotificationResponse_TipDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TipNotificationResponse.TipDataResponse>() {
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("TipNotificationResponse.TipDataResponse").append(')') }


  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * orderId through 8 for shopperImageURL, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "externalShopperId",
      "modalState", "tipAmount", "displayCounter", "finalOrderAmount", "finalOrderDate",
      "shopperName", "shopperImageURL")

  /**
   * One adapter is shared by all eight required fields even though it is requested under the
   * orderId name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * Only shopperImageURL is read through this adapter, and its result is stored without a null
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shopperImageURL")

  public override fun fromJson(reader: JsonReader): TipNotificationResponse.TipDataResponse {
    // Locals start null, so a null after the loop means the key never appeared, while a JSON null
    // for a required key throws earlier, at the read.
    var orderId: String? = null
    var externalShopperId: String? = null
    var modalState: String? = null
    var tipAmount: String? = null
    var displayCounter: String? = null
    var finalOrderAmount: String? = null
    var finalOrderDate: String? = null
    var shopperName: String? = null
    var shopperImageURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null fails here rather than at construction, for example {"orderId": null} throws
        // unexpectedNull.
        0 -> orderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        1 -> externalShopperId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("externalShopperId", "externalShopperId", reader)
        2 -> modalState = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("modalState", "modalState", reader)
        3 -> tipAmount = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tipAmount", "tipAmount", reader)
        4 -> displayCounter = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayCounter", "displayCounter", reader)
        5 -> finalOrderAmount = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("finalOrderAmount", "finalOrderAmount", reader)
        6 -> finalOrderDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("finalOrderDate", "finalOrderDate", reader)
        7 -> shopperName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("shopperName", "shopperName", reader)
        // Both a JSON null and an absent key leave shopperImageURL null.
        8 -> shopperImageURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the reader at the next key, and unknown
          // keys are ignored rather than reported.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null was never in the JSON and triggers missingProperty. Arguments
    // are evaluated in order, so the first missing field listed is the one reported, for example
    // tipAmount before shopperName.
    return TipNotificationResponse.TipDataResponse(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        externalShopperId = externalShopperId ?: throw Util.missingProperty("externalShopperId",
            "externalShopperId", reader),
        modalState = modalState ?: throw Util.missingProperty("modalState", "modalState", reader),
        tipAmount = tipAmount ?: throw Util.missingProperty("tipAmount", "tipAmount", reader),
        displayCounter = displayCounter ?: throw Util.missingProperty("displayCounter",
            "displayCounter", reader),
        finalOrderAmount = finalOrderAmount ?: throw Util.missingProperty("finalOrderAmount",
            "finalOrderAmount", reader),
        finalOrderDate = finalOrderDate ?: throw Util.missingProperty("finalOrderDate",
            "finalOrderDate", reader),
        shopperName = shopperName ?: throw Util.missingProperty("shopperName", "shopperName",
            reader),
        shopperImageURL = shopperImageURL
    )
  }

  /**
   * Null is rejected outright, and writing nullable values needs this adapter wrapped with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: TipNotificationResponse.TipDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names written here must match those read in fromJson, or a round trip would drop fields.
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("externalShopperId")
    stringAdapter.toJson(writer, value_.externalShopperId)
    writer.name("modalState")
    stringAdapter.toJson(writer, value_.modalState)
    writer.name("tipAmount")
    stringAdapter.toJson(writer, value_.tipAmount)
    writer.name("displayCounter")
    stringAdapter.toJson(writer, value_.displayCounter)
    writer.name("finalOrderAmount")
    stringAdapter.toJson(writer, value_.finalOrderAmount)
    writer.name("finalOrderDate")
    stringAdapter.toJson(writer, value_.finalOrderDate)
    writer.name("shopperName")
    stringAdapter.toJson(writer, value_.shopperName)
    writer.name("shopperImageURL")
    // This is the only field written through the nullable adapter, matching its optional handling
    // in fromJson.
    nullableStringAdapter.toJson(writer, value_.shopperImageURL)
    writer.endObject()
  }
}
