/*
 * Converts StoreInfoApiError to and from JSON objects with Moshi, using String and nullable Int
 * delegate adapters taken from the Moshi instance passed in. fromJson reads fields by name and
 * records in a bit mask which defaulted fields were present. It then builds the object directly
 * when all of them were present, or otherwise through a defaults constructor that is looked up by
 * reflection and cached. toJson writes all six fields in a fixed order.
 */
package com.selrinex.mobile.storeinfo.api.model.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreInfoApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<StoreInfoApiError>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 5 in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "type",
      "reason",
      "subject",
      "subjectType",
      "statusCode")

  @Suppress("UNCHECKED_CAST")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  @Suppress("UNCHECKED_CAST")
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  /**
   * Caches the reflected constructor after its first lookup; concurrent first calls may each look
   * it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<StoreInfoApiError>? = null

  override fun toString(): String {
    return buildString(39) {
    /* ktlint-disable no-multi-spaces */
        append("GeneratedJsonAdapter(").append("StoreInfoApiError").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): StoreInfoApiError {
    var message: String? = null
    var type: String? = null
    var reason: String? = null
    var subject: String? = null
    var subjectType: String? = null
    var statusCode: Int? = null
    // Every bit starts set, and reading a defaulted field clears the bit for its parameter
    // position; for example, type at position 1 clears 0x2, leaving 0xfffffffd. A bit that stays
    // set makes the defaults constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // message has no default, so an explicit JSON null fails here, while an absent key fails
          // later through missingProperty.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        1 -> {
          // type has a default but is non-null, so an explicit null is rejected instead of falling
          // back to the default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subjectType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 through 5 cleared, meaning all five defaulted fields were read; the
    // presence of message is checked separately.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StoreInfoApiError(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          type = type as String,
          reason = reason,
          subject = subject,
          subjectType = subjectType,
          statusCode = statusCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<StoreInfoApiError> = this.constructorRef ?:
      StoreInfoApiError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 fills in defaults for any missing keys; for example, JSON holding only
      // message yields type "UnspecifiedError" and null for the other fields.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader), // 1: message (String) possibly(false)
          type, // 2: type (String) possibly(true)
          reason, // 3: reason (String) possibly(true)
          subject, // 4: subject (String) possibly(true)
          subjectType, // 5: subjectType (String) possibly(true)
          statusCode, // 6: statusCode (Int) possibly(true)
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StoreInfoApiError?) {
    if (value == null) {
      // An explicit null value is rejected rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("subjectType")
    nullableStringAdapter.toJson(writer, value.subjectType)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }
}
