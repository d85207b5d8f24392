/*
 * Converts TransactionObjectResponse to and from JSON with Moshi, passing each nested type to an
 * adapter fetched from the Moshi instance at construction. Reading requires version, cartTotals
 * and cartItems and treats tax as optional. Writing emits the four keys in a fixed order.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TransactionObjectResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionObjectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "cartTotals",
      "cartItems", "tax")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val cartTotalsResponseAdapter: JsonAdapter<CartTotalsResponse> =
      moshi.adapter(CartTotalsResponse::class.java, emptySet(), "cartTotals")

  /**
   * Types.newParameterizedType builds List<CartItemResponse>, so Moshi returns an adapter that
   * reads each array element as a CartItemResponse rather than as an untyped list.
   */
  private val listOfCartItemResponseAdapter: JsonAdapter<List<CartItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemResponse::class.java),
      emptySet(), "cartItems")

  /**
   * Typed as nullable because tax is the one property allowed to be null.
   */
  private val nullableTaxResponseAdapter: JsonAdapter<TaxResponse?> =
      moshi.adapter(TaxResponse::class.java, emptySet(), "tax")

  public override fun fromJson(reader: JsonReader): TransactionObjectResponse {
    var version: String? = null
    var cartTotals: CartTotalsResponse? = null
    var cartItems: List<CartItemResponse>? = null
    var tax: TaxResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order: version 0, cartTotals 1, cartItems 2, tax 3.
      when (reader.selectName(options)) {
        0 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        1 -> cartTotals = cartTotalsResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
            "cartTotals", "cartTotals", reader)
        2 -> cartItems = listOfCartItemResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
            "cartItems", "cartItems", reader)
        // Unlike the other properties, tax has no null check, so a JSON null and an absent key
        // both leave it null.
        3 -> tax = nullableTaxResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required properties can throw here. An empty cartItems array still passes,
    // since only a missing or null list is rejected.
    return TransactionObjectResponse(
        version = version ?: throw missingProperty("version", "version", reader),
        cartTotals = cartTotals ?: throw missingProperty("cartTotals", "cartTotals", reader),
        cartItems = cartItems ?: throw missingProperty("cartItems", "cartItems", reader),
        tax = tax
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransactionObjectResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("cartTotals")
    cartTotalsResponseAdapter.toJson(writer, value.cartTotals)
    writer.name("cartItems")
    listOfCartItemResponseAdapter.toJson(writer, value.cartItems)
    writer.name("tax")
    // Writing does not treat the optional tax specially: its name is passed to the writer whether
    // or not tax is null.
    nullableTaxResponseAdapter.toJson(writer, value.tax)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionObjectResponse").append(')') }
}
