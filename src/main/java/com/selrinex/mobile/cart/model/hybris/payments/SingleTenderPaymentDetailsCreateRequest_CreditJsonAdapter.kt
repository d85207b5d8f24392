/*
 * Moshi adapter for the Credit request, where "tender" may be left out of the JSON and then falls
 * back to the constructor default. fromJson tracks in a bit mask whether tender was read. If it
 * was, fromJson calls the normal constructor. Otherwise it calls a reflected Kotlin synthetic
 * constructor that applies the default for each masked parameter. The reflected constructor is
 * looked up once and cached.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.cart.model.hybris.PaymentDetailsCreateRequest
import com.selrinex.mobile.cart.model.hybris.payments.SingleTenderPaymentDetailsCreateRequest.Credit
import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SingleTenderPaymentDetailsCreateRequest_CreditJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Credit>() {
  /**
   * Volatile so a constructor cached by one thread is visible to others; racing threads at most
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Credit>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("tender", "paymentInfo")

  private val tenderTypesAdapter: JsonAdapter<TenderTypes> =
      moshi.adapter(TenderTypes::class.java, emptySet(), "selectedTender")

  private val paymentDetailsCreateRequestAdapter: JsonAdapter<PaymentDetailsCreateRequest> =
      moshi.adapter(PaymentDetailsCreateRequest::class.java, emptySet(), "creditPaymentInfo")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("SingleTenderPaymentDetailsCreateRequest.Credit").append(')') }

  override fun fromJson(reader: JsonReader): Credit {
    var selectedTender: TenderTypes? = null
    var creditPaymentInfo: PaymentDetailsCreateRequest? = null
    // Bit 0 stays set while "tender" is absent so the constructor default applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          selectedTender = tenderTypesAdapter.fromJson(reader) ?: throw unexpectedNull(
              "selectedTender", "tender", reader)
          // Clearing bit 0 records that tender came from the JSON, so the default must not replace
          // it.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> creditPaymentInfo = paymentDetailsCreateRequestAdapter.fromJson(reader) ?:
            throw unexpectedNull("creditPaymentInfo", "paymentInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked example: when tender is present, -1 with bit 0 cleared gives -2, which equals (1 shl
    // 0).inv(), so the plain constructor runs. When tender is absent the mask stays -1 and control
    // falls to the synthetic path.
    if (mask0 == (1 shl 0).inv()) {
      return Credit(
          selectedTender = selectedTender as TenderTypes,
          creditPaymentInfo = creditPaymentInfo ?: throw missingProperty("creditPaymentInfo",
              "paymentInfo", reader)
      )
    }
    // Call the synthetic constructor that fills in defaults for the masked parameters
    val localConstructor: Constructor<Credit> = this.constructorRef
        ?: Credit::class.java.getDeclaredConstructor(TenderTypes::class.java,
            PaymentDetailsCreateRequest::class.java, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the synthetic signature: tender (null when defaulted), the payment info,
    // the mask, and a null marker slot.
    return localConstructor.newInstance(
        selectedTender,
        creditPaymentInfo ?: throw missingProperty("creditPaymentInfo", "paymentInfo", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Credit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tender")
    tenderTypesAdapter.toJson(writer, value_.selectedTender)
    writer.name("paymentInfo")
    paymentDetailsCreateRequestAdapter.toJson(writer, value_.creditPaymentInfo)
    writer.endObject()
  }
}
