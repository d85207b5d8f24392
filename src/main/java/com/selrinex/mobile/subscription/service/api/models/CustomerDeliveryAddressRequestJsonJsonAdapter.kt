/*
 * Converts CustomerDeliveryAddressRequestJson to and from a six-key JSON object, using a String
 * adapter for the five address texts and a Long adapter for deliveryAddressId. fromJson reads keys
 * in any order, skips unknown ones, and tracks in mask0 which of the defaultable fields arrived.
 * deliveryAddressId is not tracked there because it has no default, and it must appear with a
 * non-null value. After the object ends, fromJson either calls the constructor directly or goes
 * through the cached default-arguments constructor, and it checks deliveryAddressId on both paths.
 * toJson writes all six keys in a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "EmptyRange", "RedundantVisibilityModifier")
internal class CustomerDeliveryAddressRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerDeliveryAddressRequestJson>() {
  /**
   * Indexes 0 to 5 drive the when branches in fromJson, with deliveryAddressId at index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "addressType",
      "city", "deliveryAddressId", "state", "zip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressLine1")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "deliveryAddressId")

  @Volatile
  private var constructorRef: Constructor<CustomerDeliveryAddressRequestJson>? = null

  /**
   * 56 is the exact length: 21 for the prefix, 34 for the name and 1 for the bracket.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CustomerDeliveryAddressRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerDeliveryAddressRequestJson {
    var addressLine1: String? = null
    var addressType: String? = null
    var city: String? = null
    // Nullable only to mean "not seen yet". Both constructor paths require a real value.
    var deliveryAddressId: Long? = null
    var state: String? = null
    var zip: String? = null
    // Bits 0, 1, 2, 4 and 5 follow the optional fields by option index. Bit 3 is never cleared,
    // because deliveryAddressId has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the six are dropped with their whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
        0 -> {
          addressLine1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null for this key fails at once instead of leaving the field unset. Reading it
          // does not touch mask0.
          deliveryAddressId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deliveryAddressId", "deliveryAddressId", reader)
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          // Clears bit 4, not bit 3, so that the bit position keeps matching the parameter
          // position.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc8 has bits 0, 1, 2, 4 and 5 clear and bit 3 still set, so this branch runs only
    // when all five optional keys were read.
    return if (mask0 == 0xffffffc8.toInt()) {
      // All parameters with default values are present
      @Suppress("UNCHECKED_CAST")
      CustomerDeliveryAddressRequestJson(
        addressLine1 = addressLine1,
        addressType = addressType,
        city = city,
        deliveryAddressId = deliveryAddressId ?: throw
            Util.missingProperty("deliveryAddressId", "deliveryAddressId", reader),
        state = state,
        zip = zip
      )
    } else {
      // The parameter types list the six fields, then the Int mask, then the marker type.
      val localConstructor: Constructor<CustomerDeliveryAddressRequestJson> = this.constructorRef ?:
          CustomerDeliveryAddressRequestJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: if only deliveryAddressId and city were sent, mask0 is 0xfffffffb, and this check
      // passes. The constructor then uses defaults for addressLine1, addressType, state and zip.
      val requiredDeliveryAddressId: Long = deliveryAddressId ?: throw Util.missingProperty("deliveryAddressId",
          "deliveryAddressId", reader)
      // The argument order matches the types passed to getDeclaredConstructor, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(addressLine1, addressType, city,
          requiredDeliveryAddressId, state, zip, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerDeliveryAddressRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressType")
    nullableStringAdapter.toJson(writer, value_.addressType)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("deliveryAddressId")
    // Written as a plain number. Unlike the other five fields, it is never null.
    longAdapter.toJson(writer, value_.deliveryAddressId)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
