/*
 * Converts between CartTotalsResponse and a JSON object holding seven cart money totals, in both
 * directions, with one shared Moshi Double adapter for every value. fromJson matches each key to
 * an index from the options table, collects the values into nullable locals, and builds the
 * response only after the object closes, so keys may arrive in any order. toJson writes all seven
 * keys in a fixed order under the same JSON names that fromJson reads. Some JSON keys differ from
 * the constructor names: cartWasTotal feeds wasTotal, and basketTotalWithTax feeds totalWithTax.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartTotalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartTotalsResponse>() {
  /**
   * The order here fixes the indexes that selectName returns, from 0 for cartWasTotal to 6 for
   * basketTotalWithTax. The branches in fromJson depend on that order, so inserting a key means
   * renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartWasTotal", "cartNowTotal",
      "cartSavingsTotal", "cartRewardTotal", "cartTmdDiscount", "depositTotal",
      "basketTotalWithTax")

  /**
   * One adapter instance serves all seven keys. The name passed here is just the first field that
   * uses it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "cartWasTotal")

  override fun fromJson(reader: JsonReader): CartTotalsResponse {
    var cartWasTotal: Double? = null
    var cartNowTotal: Double? = null
    var cartSavingsTotal: Double? = null
    var cartRewardTotal: Double? = null
    var cartTmdDiscount: Double? = null
    var cartDepositTotal: Double? = null
    var cartTotalWithTax: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key that is not in options. Skipping both the name and its
          // whole value, even a nested object or array, keeps the reader lined up on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one, so the last occurrence
          // wins.
          cartWasTotal = doubleAdapter.fromJson(reader)
          if (cartWasTotal == null) {
            // A key that is present with a null value fails here at once, rather than waiting for
            // the missing-key checks after the loop.
            throw Util.unexpectedNull("cartWasTotal", "cartWasTotal", reader)
          }
        }
        1 -> {
          cartNowTotal = doubleAdapter.fromJson(reader)
          if (cartNowTotal == null) {
            throw Util.unexpectedNull("cartNowTotal", "cartNowTotal", reader)
          }
        }
        2 -> {
          cartSavingsTotal = doubleAdapter.fromJson(reader)
          if (cartSavingsTotal == null) {
            throw Util.unexpectedNull("cartSavingsTotal", "cartSavingsTotal", reader)
          }
        }
        3 -> {
          cartRewardTotal = doubleAdapter.fromJson(reader)
          if (cartRewardTotal == null) {
            throw Util.unexpectedNull("cartRewardTotal", "cartRewardTotal", reader)
          }
        }
        4 -> {
          cartTmdDiscount = doubleAdapter.fromJson(reader)
          if (cartTmdDiscount == null) {
            throw Util.unexpectedNull("cartTmdDiscount", "cartTmdDiscount", reader)
          }
        }
        5 -> {
          cartDepositTotal = doubleAdapter.fromJson(reader)
          if (cartDepositTotal == null) {
            // The first argument is the local name and the second is the JSON key. The two differ
            // for this field and the next one.
            throw Util.unexpectedNull("cartDepositTotal", "depositTotal", reader)
          }
        }
        6 -> {
          cartTotalWithTax = doubleAdapter.fromJson(reader)
          if (cartTotalWithTax == null) {
            throw Util.unexpectedNull("cartTotalWithTax", "basketTotalWithTax", reader)
          }
        }
      }
    }
    reader.endObject()
    // Once the object has closed, a key that was never seen fails as missing. Only the first
    // absent key in this order is reported: an object lacking both cartNowTotal and depositTotal
    // reports cartNowTotal.
    if (cartWasTotal == null) {
      throw Util.missingProperty("cartWasTotal", "cartWasTotal", reader)
    }
    if (cartNowTotal == null) {
      throw Util.missingProperty("cartNowTotal", "cartNowTotal", reader)
    }
    if (cartSavingsTotal == null) {
      throw Util.missingProperty("cartSavingsTotal", "cartSavingsTotal", reader)
    }
    if (cartRewardTotal == null) {
      throw Util.missingProperty("cartRewardTotal", "cartRewardTotal", reader)
    }
    if (cartTmdDiscount == null) {
      throw Util.missingProperty("cartTmdDiscount", "cartTmdDiscount", reader)
    }
    if (cartDepositTotal == null) {
      throw Util.missingProperty("cartDepositTotal", "depositTotal", reader)
    }
    if (cartTotalWithTax == null) {
      throw Util.missingProperty("cartTotalWithTax", "basketTotalWithTax", reader)
    }
    return CartTotalsResponse(
        cartWasTotal = cartWasTotal,
        cartNowTotal = cartNowTotal,
        cartSavingsTotal = cartSavingsTotal,
        cartRewardTotal = cartRewardTotal,
        cartTmdDiscount = cartTmdDiscount,
        cartDepositTotal = cartDepositTotal,
        cartTotalWithTax = cartTotalWithTax
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartTotalsResponse?) {
    // A null value is rejected instead of being written as JSON null. Callers who want null output
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartWasTotal")
    doubleAdapter.toJson(writer, value_.cartWasTotal)
    writer.name("cartNowTotal")
    doubleAdapter.toJson(writer, value_.cartNowTotal)
    writer.name("cartSavingsTotal")
    doubleAdapter.toJson(writer, value_.cartSavingsTotal)
    writer.name("cartRewardTotal")
    doubleAdapter.toJson(writer, value_.cartRewardTotal)
    writer.name("cartTmdDiscount")
    doubleAdapter.toJson(writer, value_.cartTmdDiscount)
    writer.name("depositTotal")
    doubleAdapter.toJson(writer, value_.cartDepositTotal)
    writer.name("basketTotalWithTax")
    doubleAdapter.toJson(writer, value_.cartTotalWithTax)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
   * 18 for CartTotalsResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartTotalsResponse").append(')')
    }
}
