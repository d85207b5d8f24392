/*
 * Converts FulfillmentOptionsRequest to and from JSON. It passes the selected entry and each list
 * element to the adapter moshi supplies for FulfillmentOptionEligibility. fromJson requires
 * selectedEligibility and tracks only supplementalEligibility in its bitmask. When that key is
 * absent, the cached default-argument constructor supplies null for the list.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATED_IDENTITY_EQUALS")
public class FulfillmentOptionsRequestJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<FulfillmentOptionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectedEligibility",
      "supplementalEligibility")

    private val fulfillmentOptionEligibilityAdapter: JsonAdapter<FulfillmentOptionEligibility> =
      moshi.adapter(FulfillmentOptionEligibility::class.java, emptySet(), "selectedEligibility")

    /**
     * Built from a parameterized List type so that moshi decodes each element as
     * FulfillmentOptionEligibility.
     */
    private val nullableListOfFulfillmentOptionEligibilityAdapter:
        JsonAdapter<List<FulfillmentOptionEligibility>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
          FulfillmentOptionEligibility::class.java), emptySet(), "supplementalEligibility")

  @Volatile
  private var constructorRef: Constructor<FulfillmentOptionsRequest>? = null

  /**
   * 47 is the exact length of the text built: 21 for the prefix, 25 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FulfillmentOptionsRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): FulfillmentOptionsRequest {
    var selectedEligibility: FulfillmentOptionEligibility? = null
    var supplementalEligibility: List<FulfillmentOptionEligibility>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No mask bit is cleared here because selectedEligibility has no default. Its presence is
        // checked by the null tests after the loop.
        0 -> {
          // selectedEligibility
          selectedEligibility = fulfillmentOptionEligibilityAdapter.fromJson(reader) ?: throw
              unexpectedNull("selectedEligibility", "selectedEligibility", reader)
        }
        1 -> {
          // supplementalEligibility
          supplementalEligibility =
              nullableListOfFulfillmentOptionEligibilityAdapter.fromJson(reader)
          // An explicit JSON null list also clears this bit, so null goes straight to the direct
          // constructor.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 2 cleared, marking that supplementalEligibility was read; bit
    // 1, for the required field, always stays set. For example, an object holding only
    // selectedEligibility leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FulfillmentOptionsRequest(
        selectedEligibility = selectedEligibility ?: throw missingProperty("selectedEligibility",
            "selectedEligibility", reader),
        supplementalEligibility = supplementalEligibility
      )
    }
    // Some parameters were missing, use the defaults through the synthetic constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FulfillmentOptionsRequest> = this.constructorRef ?:
        FulfillmentOptionsRequest::class.java.getDeclaredConstructor(FulfillmentOptionEligibility::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The missingProperty check runs before the reflective call, so a request without
    // selectedEligibility fails with a message naming the key rather than inside the constructor.
    return localConstructor.newInstance(
        selectedEligibility ?: throw missingProperty("selectedEligibility", "selectedEligibility",
            reader),
        supplementalEligibility,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, `value`: FulfillmentOptionsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedEligibility")
    fulfillmentOptionEligibilityAdapter.toJson(writer, value.selectedEligibility)
    writer.name("supplementalEligibility")
    nullableListOfFulfillmentOptionEligibilityAdapter.toJson(writer, value.supplementalEligibility)
    writer.endObject()
  }
}
