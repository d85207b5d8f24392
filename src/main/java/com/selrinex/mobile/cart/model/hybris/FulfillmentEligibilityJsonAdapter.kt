/*
 * Converts FulfillmentEligibility to and from JSON by matching its five known keys and skipping
 * any others. fromJson records in a bitmask which keys arrived. When all five are present, it
 * calls the normal constructor. Otherwise it calls the Kotlin default-argument constructor by
 * reflection, so absent keys take their declared defaults. That constructor is looked up once and
 * cached in constructorRef. toJson always writes all five keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "DEPRECATED_IDENTITY_EQUALS")
public class FulfillmentEligibilityJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<FulfillmentEligibility>() {
  /**
   * The key order here fixes the indexes selectName returns in fromJson: 0 for
   * fulfillmentEligibility through 4 for selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fulfillmentEligibility",
      "partnerEligibility", "alcoholEligible", "storeId", "selected")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fulfillmentEligibility")

    private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "alcoholEligible")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "storeId")

  /**
   * Filled on the first decode that lacks a key. Concurrent first decodes may each do the lookup,
   * and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FulfillmentEligibility>? = null

  /**
   * 44 is the exact length of the text built: 21 characters for the prefix, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FulfillmentEligibility").append(')')
    }

  public override fun fromJson(reader: JsonReader): FulfillmentEligibility {
    var fulfillmentEligibility: String? = null
    var partnerEligibility: String? = null
    // Booleans start as false rather than null. When the key is absent, the reflective call can
    // then unbox them into primitive parameters without failing.
    var alcoholEligible: Boolean? = false
    var storeId: String? = null
    var isSelected: Boolean? = false
    // Every bit starts set, which means use the default. Reading a key clears its bit: 1, 2, 4, 8
    // and 0x10 for the five keys in order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // fulfillmentEligibility
          fulfillmentEligibility = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // partnerEligibility
          partnerEligibility = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // alcoholEligible
          alcoholEligible = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("alcoholEligible",
              "alcoholEligible", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // storeId
          storeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("storeId", "storeId",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // selected
          isSelected = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSelected",
              "selected", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so it matches only when every key was read.
    // For example, with storeId absent the mask is 0xffffffe8, bit 8 stays set, and storeId
    // becomes an empty string.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FulfillmentEligibility(
        fulfillmentEligibility = fulfillmentEligibility,
        partnerEligibility = partnerEligibility,
        alcoholEligible = alcoholEligible!!,
        storeId = storeId!!,
        isSelected = isSelected!!
      )
    }
    // Some parameters were missing, use the defaults through the synthetic constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FulfillmentEligibility> = this.constructorRef
        ?: FulfillmentEligibility::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the constructor which arguments to replace with defaults. Values
    // passed in those slots, such as a null storeId, are ignored.
    return localConstructor.newInstance(
        fulfillmentEligibility,
        partnerEligibility,
        alcoholEligible,
        storeId,
        isSelected,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  public override fun toJson(writer: JsonWriter, `value`: FulfillmentEligibility?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fulfillmentEligibility")
    nullableStringAdapter.toJson(writer, value.fulfillmentEligibility)
    writer.name("partnerEligibility")
    nullableStringAdapter.toJson(writer, value.partnerEligibility)
    writer.name("alcoholEligible")
    booleanAdapter.toJson(writer, value.alcoholEligible)
    writer.name("storeId")
    stringAdapter.toJson(writer, value.storeId)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }
}
