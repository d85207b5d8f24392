/*
 * Converts the Ebt payment request to and from a JSON object with the keys tender and paymentInfo,
 * handing each value to an adapter taken from the Moshi instance. fromJson records in a bit mask
 * whether tender was read, then calls either the plain constructor or a cached reflective defaults
 * constructor. toJson writes both fields in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.cart.model.hybris.PaymentDetailsEbtCardRequest
import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SingleTenderPaymentDetailsCreateRequest.Ebt] with Moshi.
 */
public class SingleTenderPaymentDetailsCreateRequest_EbtJsonAdapter(moshi: Moshi) :
        JsonAdapter<SingleTenderPaymentDetailsCreateRequest.Ebt>() {
  /**
   * selectName returns 0 for tender and 1 for paymentInfo, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tender",
      "paymentInfo")

  private val tenderTypesAdapter: JsonAdapter<TenderTypes> =
      moshi.adapter(TenderTypes::class.java, emptySet(), "selectedTender")

  private val paymentDetailsEbtCardRequestAdapter: JsonAdapter<PaymentDetailsEbtCardRequest> =
      moshi.adapter(PaymentDetailsEbtCardRequest::class.java, emptySet(), "ebtPaymentInfo")

  /**
   * Set on the first read that lacks tender and reused afterwards, so the reflective lookup runs
   * once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<SingleTenderPaymentDetailsCreateRequest.Ebt>? = null

  override fun fromJson(reader: JsonReader): SingleTenderPaymentDetailsCreateRequest.Ebt {
    var selectedTender: TenderTypes? = null
    var ebtPaymentInfo: PaymentDetailsEbtCardRequest? = null
    // A set bit 0 means selectedTender takes its default. Starting at -1 sets every bit, so a
    // missing tender leaves bit 0 set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          selectedTender = tenderTypesAdapter.fromJson(reader)
          if (selectedTender == null) {
            throw Util.unexpectedNull("selectedTender", "tender", reader)
          }
          // Clears bit 0: -1 (0xffffffff) AND 0xfffffffe gives 0xfffffffe, the value tested after
          // the loop. A repeated tender key overwrites the earlier value.
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          ebtPaymentInfo = paymentDetailsEbtCardRequestAdapter.fromJson(reader)
          if (ebtPaymentInfo == null) {
            throw Util.unexpectedNull("ebtPaymentInfo", "paymentInfo", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when tender was read. paymentInfo has no default bit, so a missing paymentInfo
    // throws on either path.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SingleTenderPaymentDetailsCreateRequest.Ebt(
        selectedTender as TenderTypes,
        ebtPaymentInfo ?: throw Util.missingProperty("ebtPaymentInfo", "paymentInfo", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SingleTenderPaymentDetailsCreateRequest.Ebt> =
          this.constructorRef ?: SingleTenderPaymentDetailsCreateRequest.Ebt::class.java.getDeclaredConstructor(TenderTypes::class.java,
          PaymentDetailsEbtCardRequest::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes a null selectedTender with bit 0 still set, so the defaults constructor fills in
      // the declared default. The trailing null fills the last declared parameter.
      return localConstructor.newInstance(selectedTender,
          ebtPaymentInfo ?: throw Util.missingProperty("ebtPaymentInfo", "paymentInfo", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleTenderPaymentDetailsCreateRequest.Ebt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tender")
    tenderTypesAdapter.toJson(writer, value_.selectedTender)
    writer.name("paymentInfo")
    paymentDetailsEbtCardRequestAdapter.toJson(writer, value_.ebtPaymentInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SingleTenderPaymentDetailsCreateRequest.Ebt").append(')') }
}
