/*
 * Converts DTMFulfillmentSlotRequest to and from JSON with Moshi, passing each field to a per-type
 * adapter fetched once at construction. fromJson reads the three names in any order, skips unknown
 * ones and requires cartId and customer. It then calls one of two constructors, depending on
 * whether deliveryPartners appeared. The cached reflective constructor is the only mutable state,
 * so one instance can serve many reads.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class DTMFulfillmentSlotRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DTMFulfillmentSlotRequest>() {

  @Volatile
  private var constructorRef: Constructor<DTMFulfillmentSlotRequest>? = null

  /**
   * selectName returns 0, 1 or 2 in this order to pick the branches in fromJson, and -1 for any
   * other name.
   */
  private val options = JsonReader.Options.of("cartId",
      "customer",
      "deliveryPartners")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cartId")

  private val omsCustomerRequestAdapter =
      moshi.adapter<OmsCustomerRequest>(OmsCustomerRequest::class.java, emptySet(), "customer")

  private val listOfDTMDeliveryPartnerAdapter =
      moshi.adapter<List<DTMDeliveryPartner>>(Types.newParameterizedType(List::class.java,
      DTMDeliveryPartner::class.java), emptySet(), "deliveryPartners")

  override fun fromJson(reader: JsonReader): DTMFulfillmentSlotRequest {
    var cartId: String? = null
    var customer: OmsCustomerRequest? = null
    var deliveryPartners: List<DTMDeliveryPartner>? = null
    // Bit 2 is cleared once deliveryPartners, which has a default value, has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
            reader)
        1 -> customer = omsCustomerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
            "customer", reader)
        2 -> {
          deliveryPartners = listOfDTMDeliveryPartnerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryPartners", "deliveryPartners", reader)
          // -1 with the bit worth 4 cleared is -5; the check after the loop compares against
          // exactly this value.
          mask0 = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted value is present, so the ordinary constructor is called; the cast holds
    // because branch 2 only assigns a non-null list.
    if (mask0 == -5) {
      return DTMFulfillmentSlotRequest(
          cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
          customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
          deliveryPartners = deliveryPartners as List<DTMDeliveryPartner>
      )
    }
    // Missing values are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<DTMFulfillmentSlotRequest> = this.constructorRef
        ?: DTMFulfillmentSlotRequest::class.java.getDeclaredConstructor(String::class.java,
            OmsCustomerRequest::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // When deliveryPartners was absent, mask0 is still -1, and its set bit tells the defaults
    // constructor to ignore the null passed for that list; the final null fills the marker
    // parameter.
    return localConstructor.newInstance(
        cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        customer ?: throw Util.missingProperty("customer", "customer", reader),
        deliveryPartners,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DTMFulfillmentSlotRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("customer")
    omsCustomerRequestAdapter.toJson(writer, value_.customer)
    writer.name("deliveryPartners")
    listOfDTMDeliveryPartnerAdapter.toJson(writer, value_.deliveryPartners)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the result: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DTMFulfillmentSlotRequest").append(')')
  }
}
