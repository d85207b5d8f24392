/*
 * Converts a PaymentDetailsWicCardRequest to and from a JSON object holding three string fields
 * through Moshi. fromJson walks the object once, matches each name against a fixed option list and
 * keeps each value in a local. It then checks that all three fields arrived before building the
 * object. toJson writes the same three names in the same order through one shared String adapter.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailsWicCardRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentDetailsWicCardRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0, 1
   * and 2 depend on this order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("authorizationToken", "firstName", "lastName")

  /**
   * One non-null String adapter serves all three fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "authorizationToken")

  @Suppress("NullableBooleanElvis")
  override fun fromJson(reader: JsonReader): PaymentDetailsWicCardRequest {
    reader.beginObject()
    var authorizationToken: String? = null
    var firstName: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here. An absent key is a separate case that is only
        // caught after the loop.
        0 -> authorizationToken =
          stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("authorizationToken", "authorizationToken", reader)
        1 -> firstName =
          stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        2 -> lastName =
          stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For example, an object holding only
    // firstName and lastName fails here on authorizationToken.
    if (authorizationToken == null) {
      throw Util.missingProperty("authorizationToken", "authorizationToken", reader)
    }
    if (firstName == null) {
      throw Util.missingProperty("firstName", "firstName", reader)
    }
    if (lastName == null) {
      throw Util.missingProperty("lastName", "lastName", reader)
    }
    return PaymentDetailsWicCardRequest(
      authorizationToken = authorizationToken,
      firstName = firstName,
      lastName = lastName
    )
  }

  @Suppress("RedundantModalityModifier")
  override fun toJson(writer: JsonWriter, value_: PaymentDetailsWicCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorizationToken")
    stringAdapter.toJson(writer, value_.authorizationToken)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("PaymentDetailsWicCardRequest").append(')')
  }
}
