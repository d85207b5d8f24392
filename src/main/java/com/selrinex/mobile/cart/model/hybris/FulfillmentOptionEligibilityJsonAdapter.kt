/*
 * Converts FulfillmentOptionEligibility to and from JSON. fromJson reads the three known keys,
 * skips others, and tracks the two defaulted keys in a bitmask. partnerEligibility is required and
 * raises missingProperty when absent, on either construction path. When both defaulted keys were
 * read, it calls the constructor directly; otherwise it calls the cached default-argument
 * constructor by reflection.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATED_IDENTITY_EQUALS")
public class FulfillmentOptionEligibilityJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<FulfillmentOptionEligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alcoholEligible",
      "partnerEligibility", "storeId")

    private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "alcoholEligible")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "partnerEligibility")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeId")

  @Volatile
  private var constructorRef: Constructor<FulfillmentOptionEligibility>? = null

  /**
   * 50 is the exact length of the text built: 21 for the prefix, 28 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FulfillmentOptionEligibility").append(')')
    }

  public override fun fromJson(reader: JsonReader): FulfillmentOptionEligibility {
    var alcoholEligible: Boolean? = false
    var partnerEligibility: String? = null
    var storeId: String? = null
    // Bit 1 stands for alcoholEligible and bit 4 for storeId. Bit 2, the slot for
    // partnerEligibility, is never cleared because that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // alcoholEligible
          alcoholEligible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("alcoholEligible",
              "alcoholEligible", reader)
          mask0 = mask0 and 1.inv()
        }
        // An explicit JSON null throws unexpectedNull. An absent key leaves the variable null, and
        // the checks after the loop catch it.
        1 -> {
          // partnerEligibility
          partnerEligibility = stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerEligibility",
              "partnerEligibility", reader)
        }
        2 -> {
          // storeId
          storeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa clears only bits 1 and 4, so it matches when both alcoholEligible and storeId
    // were read. For example, without storeId the mask is 0xfffffffe and storeId falls back to
    // null.
    if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FulfillmentOptionEligibility(
        alcoholEligible = alcoholEligible!!,
        partnerEligibility = partnerEligibility ?: throw missingProperty("partnerEligibility",
            "partnerEligibility", reader),
        storeId = storeId
      )
    }
    // Some parameters were missing, use the defaults through the synthetic constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FulfillmentOptionEligibility> = this.constructorRef ?:
        FulfillmentOptionEligibility::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 2 stays set here, but the constructor only consults bits of parameters that have
    // defaults. partnerEligibility is always passed a non-null value because the throw happens
    // before the call.
    return localConstructor.newInstance(
        alcoholEligible,
        partnerEligibility ?: throw missingProperty("partnerEligibility", "partnerEligibility",
            reader),
        storeId,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, `value`: FulfillmentOptionEligibility?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alcoholEligible")
    booleanAdapter.toJson(writer, value.alcoholEligible)
    writer.name("partnerEligibility")
    stringAdapter.toJson(writer, value.partnerEligibility)
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value.storeId)
    writer.endObject()
  }
}
