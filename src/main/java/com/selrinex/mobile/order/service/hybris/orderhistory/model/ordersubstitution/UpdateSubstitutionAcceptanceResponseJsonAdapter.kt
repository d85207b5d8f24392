/*
 * Converts UpdateSubstitutionAcceptanceResponse to and from a JSON object with the capitalized
 * keys IsSuccessful, ResponseMessage and StatusCode. fromJson reads the keys in any order and
 * records in a bitmask which ones appeared. If all three appeared, it builds the object with the
 * plain constructor. Otherwise it uses Kotlin's default-argument constructor, found by reflection
 * and cached in constructorRef, so absent properties get their declared defaults. toJson writes
 * the three keys back in a fixed order under the same names.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class UpdateSubstitutionAcceptanceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSubstitutionAcceptanceResponse>() {
  override fun toString(): String =
      buildString(
          capacity = 58
      ) {
        append("GeneratedJsonAdapter(")
        append("UpdateSubstitutionAcceptanceResponse")
        append(')')
      }

  @Volatile
  private var constructorRef: Constructor<UpdateSubstitutionAcceptanceResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("IsSuccessful", "ResponseMessage", "StatusCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "isSuccessful",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "responseMessage",
  )

  override fun fromJson(reader: JsonReader): UpdateSubstitutionAcceptanceResponse {
    // Starts as false rather than null, so the cast in the all-present branch never fails. When
    // the key is absent, its bit stays set and the constructor uses the declared default instead
    // of this false.
    var isSuccessful: Boolean? = false
    reader.beginObject()
    var responseMessage: String? = null
    var statusCode: String? = null
    // A cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (
        reader.selectName(
            options,
        )
      ) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          isSuccessful = booleanAdapter.fromJson(
              reader,
          )
            ?: throw Util.unexpectedNull(
                "isSuccessful",
                "IsSuccessful",
                reader,
            )
          mask0 = mask0 and 1.inv()
        }

        // An explicit JSON null still clears the bit, so null replaces any default for
        // ResponseMessage.
        1 -> {
          responseMessage = nullableStringAdapter.fromJson(
              reader,
          )
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          statusCode = nullableStringAdapter.fromJson(
              reader,
          )
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 2 from -1 gives -8, meaning all three keys were read and no defaults
    // are needed. If only IsSuccessful was read, mask0 is -2 and the reflective path runs.
    if (mask0 == -8) {
      return UpdateSubstitutionAcceptanceResponse(
          isSuccessful = isSuccessful as Boolean,
          responseMessage = responseMessage,
          statusCode = statusCode,
      )
    }
    val localConstructor: Constructor<UpdateSubstitutionAcceptanceResponse> = this.constructorRef
        ?: UpdateSubstitutionAcceptanceResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        isSuccessful,
        responseMessage,
        statusCode,
        mask0,
        null,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: UpdateSubstitutionAcceptanceResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("IsSuccessful")
    booleanAdapter.toJson(
        writer,
        value_.isSuccessful,
    )
    writer.name("ResponseMessage")
    nullableStringAdapter.toJson(
        writer,
        value_.responseMessage,
    )
    writer.name("StatusCode")
    nullableStringAdapter.toJson(
        writer,
        value_.statusCode,
    )
    writer.endObject()
  }
}
