/*
 * Converts OrderSummaryOnlyResponse to and from JSON, delegating the two nested objects to their
 * own adapters. Reading records seen keys in a bit mask, then either calls the constructor
 * directly or uses a cached reflective defaults constructor. Writing emits both keys every time.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderSummaryOnlyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderSummaryOnlyResponse>() {
  /**
   * Index 0 is orderSummaryTotalDetails and 1 is tipAndRateDetails, matching the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("orderSummaryTotalDetails", "tipAndRateDetails")

  private val orderDetailResponseAdapter: JsonAdapter<OrderDetailResponse> =
      moshi.adapter(OrderDetailResponse::class.java, emptySet(), "orderSummaryTotalDetails")

  private val tipAndRateDetailsResponseAdapter:
      JsonAdapter<TipAndRateDetailsResponse> = moshi.adapter(TipAndRateDetailsResponse::class.java,
      emptySet(), "tipAndRateDetails")

  @Volatile
  private var constructorRef: Constructor<OrderSummaryOnlyResponse>? = null

  override fun fromJson(reader: JsonReader): OrderSummaryOnlyResponse {
    var orderSummaryTotalDetails: OrderDetailResponse? = null
    var tipAndRateDetails: TipAndRateDetailsResponse? = null
    // Bit 0 tracks orderSummaryTotalDetails and bit 1 tipAndRateDetails; a bit still set means
    // that value was never read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderSummaryTotalDetails = orderDetailResponseAdapter.fromJson(reader)
          // A present key with a null value fails here instead of falling back to a default.
          if (orderSummaryTotalDetails == null) {
            throw Util.unexpectedNull("orderSummaryTotalDetails", "orderSummaryTotalDetails", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tipAndRateDetails = tipAndRateDetailsResponseAdapter.fromJson(reader)
          if (tipAndRateDetails == null) {
            throw Util.unexpectedNull("tipAndRateDetails", "tipAndRateDetails", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared leaves 0xfffffffc. If only tipAndRateDetails arrives, mask0 is 0xfffffffe,
    // so the reflective path runs with orderSummaryTotalDetails still null and bit 0 asking the
    // constructor to supply it.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderSummaryOnlyResponse(
          orderSummaryTotalDetails as OrderDetailResponse,
          tipAndRateDetails as TipAndRateDetailsResponse
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OrderSummaryOnlyResponse> = this.constructorRef ?:
          OrderSummaryOnlyResponse::class.java.getDeclaredConstructor(OrderDetailResponse::class.java,
          TipAndRateDetailsResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up by the two value types, an int mask and the marker type, then
      // stored in constructorRef so later reads skip reflection; the final null is the marker
      // argument.
      return localConstructor.newInstance(
          orderSummaryTotalDetails,
          tipAndRateDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderSummaryOnlyResponse?) {
    // Throws for a null value; writing a nullable value needs the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderSummaryTotalDetails")
    orderDetailResponseAdapter.toJson(writer, value.orderSummaryTotalDetails)
    writer.name("tipAndRateDetails")
    tipAndRateDetailsResponseAdapter.toJson(writer, value.tipAndRateDetails)
    writer.endObject()
  }

  /**
   * Capacity 46 is exactly the length of the built string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OrderSummaryOnlyResponse").append(')') }
}
