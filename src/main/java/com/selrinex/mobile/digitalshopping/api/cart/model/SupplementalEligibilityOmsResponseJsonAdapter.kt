/*
 * Converts SupplementalEligibilityOmsResponse to and from JSON with Moshi, handing the nested
 * facility object to a Facility adapter from the same Moshi instance. fromJson uses a bit mask to
 * record which of the three keys appeared. A missing key routes construction through the defaults
 * constructor, which applies the declared defaults. toJson writes all three keys every time.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SupplementalEligibilityOmsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplementalEligibilityOmsResponse>() {

    /**
     * Looked up on the first read that misses a key, then reused; volatile so the cached value is
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SupplementalEligibilityOmsResponse>? = null

    private val options = JsonReader.Options.of("facility", "addressAllowsAlcohol", "partnerEligibility")

    /**
     * Nullable, so the facility key may hold JSON null.
     */
    private val nullableFacilityAdapter = moshi.adapter<Facility?>(Facility::class.java, emptySet(), "facility")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "addressAllowsAlcohol")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "partnerEligibility")

    override fun fromJson(reader: JsonReader): SupplementalEligibilityOmsResponse {
        var facility: Facility? = null
        var addressAllowsAlcohol: Boolean = false
        var partnerEligibility: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other two fields, a JSON null here is kept and still counts as
                    // present.
                    facility = nullableFacilityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null for the boolean is rejected rather than turned into false.
                    addressAllowsAlcohol = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressAllowsAlcohol", "addressAllowsAlcohol", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    partnerEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerEligibility", "partnerEligibility", reader)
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
        // -8 means all three keys were seen. For example, a body holding only addressAllowsAlcohol
        // leaves -1 and ~2 = -3, so facility and partnerEligibility take their defaults through
        // the constructor below.
        if (mask0 == -8) {
            // All fields were present, so the primary constructor can be used directly.
            return SupplementalEligibilityOmsResponse(
                facility = facility,
                addressAllowsAlcohol = addressAllowsAlcohol,
                partnerEligibility = partnerEligibility as String
            )
        }
        // Some fields were missing: let the defaults constructor fill them in from the mask.
        val localConstructor = this.constructorRef ?: SupplementalEligibilityOmsResponse::class.java.getDeclaredConstructor(
            Facility::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask's set bits select which parameters take their defaults; the values passed in
        // those positions are ignored.
        return localConstructor.newInstance(facility, addressAllowsAlcohol, partnerEligibility, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SupplementalEligibilityOmsResponse?) {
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
        writer.endObject()
    }

    /**
     * 56 is the exact length of "GeneratedJsonAdapter(SupplementalEligibilityOmsResponse)".
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SupplementalEligibilityOmsResponse").append(')')
    }
}
