/*
 * Reads and writes TipDataResponse as a JSON object whose keys equal the property names. fromJson
 * walks the object once, stores each recognised value in a local and skips unknown keys. It
 * rejects a JSON null for any of the seven required strings as soon as that value is read. After
 * the object closes, any required string that is still null was never present, and the adapter
 * throws a missing-property error for it. finalOrderDate and shopperImageURL may be null or
 * absent, and toJson writes all nine keys in one fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TipDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TipDataResponse>() {
  override fun toString(): String =
      buildString(
          capacity = 37
      ) {
        append("GeneratedJsonAdapter(")
        append("TipDataResponse")
        append(')')
      }

  /**
   * Indices in this list are the branch numbers in fromJson, so adding or reordering a name means
   * renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "orderId",
      "externalShopperId",
      "modalState",
      "tipAmount",
      "displayCounter",
      "finalOrderAmount",
      "finalOrderDate",
      "shopperName",
      "shopperImageURL",
  )

  /**
   * One non-null string adapter serves all seven required properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "orderId",
  )

  /**
   * Serves both optional properties, finalOrderDate and shopperImageURL.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "finalOrderDate",
  )

  override fun fromJson(reader: JsonReader): TipDataResponse {
    reader.beginObject()
    // Null here means the key has not been seen yet, and the checks after endObject rely on that.
    var orderId: String? = null
    var externalShopperId: String? = null
    var modalState: String? = null
    var tipAmount: String? = null
    var displayCounter: String? = null
    var finalOrderAmount: String? = null
    var finalOrderDate: String? = null
    var shopperName: String? = null
    var shopperImageURL: String? = null
    while (reader.hasNext()) {
      when (
        reader.selectName(
            options,
        )
      ) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          orderId = stringAdapter.fromJson(
              reader,
          )
          // A key given as an explicit null fails here, naming both the property and the JSON key.
          // A repeated key simply overwrites the earlier value.
          if (orderId == null) {
            throw Util.unexpectedNull(
                "orderId",
                "orderId",
                reader,
            )
          }
        }

        1 -> {
          externalShopperId = stringAdapter.fromJson(
              reader,
          )
          if (externalShopperId == null) {
            throw Util.unexpectedNull(
                "externalShopperId",
                "externalShopperId",
                reader,
            )
          }
        }

        2 -> {
          modalState = stringAdapter.fromJson(
              reader,
          )
          if (modalState == null) {
            throw Util.unexpectedNull(
                "modalState",
                "modalState",
                reader,
            )
          }
        }

        3 -> {
          tipAmount = stringAdapter.fromJson(
              reader,
          )
          if (tipAmount == null) {
            throw Util.unexpectedNull(
                "tipAmount",
                "tipAmount",
                reader,
            )
          }
        }

        4 -> {
          displayCounter = stringAdapter.fromJson(
              reader,
          )
          if (displayCounter == null) {
            throw Util.unexpectedNull(
                "displayCounter",
                "displayCounter",
                reader,
            )
          }
        }

        5 -> {
          finalOrderAmount = stringAdapter.fromJson(
              reader,
          )
          if (finalOrderAmount == null) {
            throw Util.unexpectedNull(
                "finalOrderAmount",
                "finalOrderAmount",
                reader,
            )
          }
        }

        // No null check here, so a JSON null and an absent key both leave finalOrderDate null.
        6 -> finalOrderDate = nullableStringAdapter.fromJson(
            reader,
        )

        7 -> {
          shopperName = stringAdapter.fromJson(
              reader,
          )
          if (shopperName == null) {
            throw Util.unexpectedNull(
                "shopperName",
                "shopperName",
                reader,
            )
          }
        }

        8 -> shopperImageURL = nullableStringAdapter.fromJson(
            reader,
        )
      }
    }
    reader.endObject()
    // These checks run in a fixed order and stop at the first failure. A payload lacking both
    // tipAmount and shopperName therefore reports tipAmount.
    if (orderId == null) {
      throw Util.missingProperty("orderId", "orderId", reader)
    }
    if (externalShopperId == null) {
      throw Util.missingProperty("externalShopperId", "externalShopperId", reader)
    }
    if (modalState == null) {
      throw Util.missingProperty("modalState", "modalState", reader)
    }
    if (tipAmount == null) {
      throw Util.missingProperty("tipAmount", "tipAmount", reader)
    }
    if (displayCounter == null) {
      throw Util.missingProperty("displayCounter", "displayCounter", reader)
    }
    if (finalOrderAmount == null) {
      throw Util.missingProperty("finalOrderAmount", "finalOrderAmount", reader)
    }
    if (shopperName == null) {
      throw Util.missingProperty("shopperName", "shopperName", reader)
    }
    // The checks above smart-cast each required local to String, so no cast or default is needed.
    return TipDataResponse(
        orderId = orderId,
        externalShopperId = externalShopperId,
        modalState = modalState,
        tipAmount = tipAmount,
        displayCounter = displayCounter,
        finalOrderAmount = finalOrderAmount,
        finalOrderDate = finalOrderDate,
        shopperName = shopperName,
        shopperImageURL = shopperImageURL,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TipDataResponse?,
  ) {
    // Null input is rejected outright, so a nullable TipDataResponse can only be written through
    // an adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(
        writer,
        value_.orderId,
    )
    writer.name("externalShopperId")
    stringAdapter.toJson(
        writer,
        value_.externalShopperId,
    )
    writer.name("modalState")
    stringAdapter.toJson(
        writer,
        value_.modalState,
    )
    writer.name("tipAmount")
    stringAdapter.toJson(
        writer,
        value_.tipAmount,
    )
    writer.name("displayCounter")
    stringAdapter.toJson(
        writer,
        value_.displayCounter,
    )
    writer.name("finalOrderAmount")
    stringAdapter.toJson(
        writer,
        value_.finalOrderAmount,
    )
    writer.name("finalOrderDate")
    nullableStringAdapter.toJson(
        writer,
        value_.finalOrderDate,
    )
    writer.name("shopperName")
    stringAdapter.toJson(
        writer,
        value_.shopperName,
    )
    writer.name("shopperImageURL")
    nullableStringAdapter.toJson(
        writer,
        value_.shopperImageURL,
    )
    writer.endObject()
  }
}
