/*
 * Converts AddAccountWicCardRequest to and from a five-field JSON object through Moshi. fromJson
 * reads keys in any order, skips unknown ones and throws when a required string is null or
 * missing. It tracks in a mask whether name was given, then calls the normal constructor or a
 * reflectively looked-up defaults constructor. toJson writes every field in declaration order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AddAccountWicCardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddAccountWicCardRequest>() {
  /**
   * Indices 0 to 4 line up with the when branches in fromJson, and unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "token", "issuingState",
      "cardholderFirstName", "cardholderLastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * It is set on the first read that has no name key and reused by every later read.
   */
  @Volatile
  private var constructorRef: Constructor<AddAccountWicCardRequest>? = null

  public override fun fromJson(reader: JsonReader): AddAccountWicCardRequest {
    var name: String? = null
    var token: String? = null
    var issuingState: String? = null
    var cardholderFirstName: String? = null
    var cardholderLastName: String? = null
    // Name is at parameter position 0, so its bit is the lowest one, and clearing it turns -1 into
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clear the bit for "name" so its default value is not used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A null value fails here, during reading; a key that is absent fails only after
        // endObject, when the constructor arguments are checked.
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        2 -> issuingState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuingState", "issuingState", reader)
        3 -> cardholderFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardholderFirstName", "cardholderFirstName", reader)
        4 -> cardholderLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardholderLastName", "cardholderLastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body without name leaves mask0 at -1, so the defaults constructor runs and name
    // becomes null. An explicit JSON null for name clears the bit, and the direct path passes
    // null, which gives the same result.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return AddAccountWicCardRequest(
          name = name,
          token = token ?: throw Util.missingProperty("token", "token", reader),
          issuingState = issuingState ?: throw Util.missingProperty("issuingState",
              "issuingState", reader),
          cardholderFirstName = cardholderFirstName ?: throw
              Util.missingProperty("cardholderFirstName", "cardholderFirstName", reader),
          cardholderLastName = cardholderLastName ?: throw
              Util.missingProperty("cardholderLastName", "cardholderLastName", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AddAccountWicCardRequest> = this.constructorRef ?:
          AddAccountWicCardRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name,
          token ?: throw Util.missingProperty("token", "token", reader),
          issuingState ?: throw Util.missingProperty("issuingState", "issuingState", reader),
          cardholderFirstName ?: throw Util.missingProperty("cardholderFirstName", "cardholderFirstName",
              reader),
          cardholderLastName ?: throw Util.missingProperty("cardholderLastName", "cardholderLastName",
              reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddAccountWicCardRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("issuingState")
    stringAdapter.toJson(writer, value_.issuingState)
    writer.name("cardholderFirstName")
    stringAdapter.toJson(writer, value_.cardholderFirstName)
    writer.name("cardholderLastName")
    stringAdapter.toJson(writer, value_.cardholderLastName)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact result length: 21 for the prefix, 24 for the type name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddAccountWicCardRequest").append(')') }
}
