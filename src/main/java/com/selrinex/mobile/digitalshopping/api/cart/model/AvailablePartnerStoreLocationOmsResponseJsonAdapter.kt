package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailablePartnerStoreLocationOmsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailablePartnerStoreLocationOmsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("facility", "addressAllowsAlcohol", "partnerEligibility", "supplementalEligibility")

  private val nullableFacilityAdapter: JsonAdapter<Facility?> = moshi.adapter(Facility::class.java, emptySet(),
      "facility")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "addressAllowsAlcohol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerEligibility")

  private val nullableListOfSupplementalEligibilityOmsResponseAdapter: JsonAdapter<List<SupplementalEligibilityOmsResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SupplementalEligibilityOmsResponse::class.java), emptySet(),
      "supplementalEligibility")

  @Volatile
  private var constructorRef: Constructor<AvailablePartnerStoreLocationOmsResponse>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AvailablePartnerStoreLocationOmsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AvailablePartnerStoreLocationOmsResponse {
    var facility: Facility? = null
    var addressAllowsAlcohol: Boolean? = false
    var partnerEligibility: String? = null
    var supplementalEligibility: List<SupplementalEligibilityOmsResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          facility = nullableFacilityAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          addressAllowsAlcohol = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressAllowsAlcohol", "addressAllowsAlcohol", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          partnerEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerEligibility", "partnerEligibility", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          supplementalEligibility = nullableListOfSupplementalEligibilityOmsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return  AvailablePartnerStoreLocationOmsResponse(
          facility = facility,
          addressAllowsAlcohol = addressAllowsAlcohol as Boolean,
          partnerEligibility = partnerEligibility as String,
          supplementalEligibility = supplementalEligibility
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AvailablePartnerStoreLocationOmsResponse> = this.constructorRef ?:
          AvailablePartnerStoreLocationOmsResponse::class.java.getDeclaredConstructor(Facility::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          facility,
          addressAllowsAlcohol,
          partnerEligibility,
          supplementalEligibility,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvailablePartnerStoreLocationOmsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facility")
    nullableFacilityAdapter.toJson(writer, value_.facility)
    writer.name("addressAllowsAlcohol")
    booleanAdapter.toJson(writer, value_.addressAllowsAlcohol)
    writer.name("partnerEligibility")
    stringAdapter.toJson(writer, value_.partnerEligibility)
    writer.name("supplementalEligibility")
    nullableListOfSupplementalEligibilityOmsResponseAdapter.toJson(writer, value_.supplementalEligibility)
    writer.endObject()
  }
}
