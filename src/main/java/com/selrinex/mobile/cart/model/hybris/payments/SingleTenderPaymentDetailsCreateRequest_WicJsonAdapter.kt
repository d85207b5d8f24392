/*
 * Converts the Wic payment request to and from a JSON object with the keys tender and paymentInfo,
 * handing each value to an adapter taken from the Moshi instance. fromJson tracks in a bit mask
 * whether tender appeared and chooses the direct constructor or a reflective defaults constructor,
 * which is looked up once and cached. toJson always emits tender before paymentInfo.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.cart.model.hybris.PaymentDetailsWicCardRequest
import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SingleTenderPaymentDetailsCreateRequest.Wic] with Moshi.
 */
public class SingleTenderPaymentDetailsCreateRequest_WicJsonAdapter(moshi: Moshi) :
        JsonAdapter<SingleTenderPaymentDetailsCreateRequest.Wic>() {
  /**
   * The indexes returned by selectName follow this order: 0 is tender and 1 is paymentInfo,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tender",
      "paymentInfo")

  private val tenderTypesAdapter: JsonAdapter<TenderTypes> =
      moshi.adapter(TenderTypes::class.java, emptySet(), "selectedTender")

  private val paymentDetailsWicCardRequestAdapter: JsonAdapter<PaymentDetailsWicCardRequest> =
      moshi.adapter(PaymentDetailsWicCardRequest::class.java, emptySet(), "wicPaymentInfo")

  /**
   * Looked up lazily on the first read without tender and kept for later reads. Volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SingleTenderPaymentDetailsCreateRequest.Wic>? = null

  override fun fromJson(reader: JsonReader): SingleTenderPaymentDetailsCreateRequest.Wic {
    var selectedTender: TenderTypes? = null
    var wicPaymentInfo: PaymentDetailsWicCardRequest? = null
    // Bit 0 stands for selectedTender. It stays set, meaning the default is used, unless a tender
    // key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          selectedTender = tenderTypesAdapter.fromJson(reader)
          if (selectedTender == null) {
            throw Util.unexpectedNull("selectedTender", "tender", reader)
          }
          // For example, -1 AND 0xfffffffe leaves 0xfffffffe, which is exactly what the post-loop
          // check compares against. A duplicate tender key simply replaces the value.
          mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
          wicPaymentInfo = paymentDetailsWicCardRequestAdapter.fromJson(reader)
          if (wicPaymentInfo == null) {
            throw Util.unexpectedNull("wicPaymentInfo", "paymentInfo", reader)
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
    // Reached only when tender was present. A missing paymentInfo still throws here or on the
    // reflective path, because it has no default.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SingleTenderPaymentDetailsCreateRequest.Wic(
        selectedTender as TenderTypes,
        wicPaymentInfo ?: throw Util.missingProperty("wicPaymentInfo", "paymentInfo", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<SingleTenderPaymentDetailsCreateRequest.Wic> =
          this.constructorRef ?: SingleTenderPaymentDetailsCreateRequest.Wic::class.java.getDeclaredConstructor(TenderTypes::class.java,
          PaymentDetailsWicCardRequest::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // selectedTender is null here and mask is -1, so the defaults constructor supplies the
      // declared default for tender.
      return localConstructor.newInstance(selectedTender,
          wicPaymentInfo ?: throw Util.missingProperty("wicPaymentInfo", "paymentInfo", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleTenderPaymentDetailsCreateRequest.Wic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tender")
    tenderTypesAdapter.toJson(writer, value_.selectedTender)
    writer.name("paymentInfo")
    paymentDetailsWicCardRequestAdapter.toJson(writer, value_.wicPaymentInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SingleTenderPaymentDetailsCreateRequest.Wic").append(')') }
}
