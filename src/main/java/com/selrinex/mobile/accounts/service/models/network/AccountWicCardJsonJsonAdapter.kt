/*
 * Converts AccountWicCardJson to and from a six-field JSON object through Moshi. fromJson reads
 * keys in any order into locals and records in a bit mask whether the optional name key appeared.
 * It then builds the object with the normal constructor or with a defaults constructor, which is
 * looked up by reflection and cached in constructorRef. toJson writes all six fields back in a
 * fixed order. The adapters for each type are fetched once from Moshi when this adapter is built,
 * and both directions use them.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class AccountWicCardJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountWicCardJson>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for
   * accountWicCardId through 5 for cardholderLastName, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountWicCardId", "name",
      "token", "issuingState", "cardholderFirstName", "cardholderLastName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "accountWicCardId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * It is set on the first read that has no name key and reused after that; two threads may both
   * look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AccountWicCardJson>? = null

  public override fun fromJson(reader: JsonReader): AccountWicCardJson {
    var accountWicCardId: Int? = null
    var name: String? = null
    var token: String? = null
    var issuingState: String? = null
    var cardholderFirstName: String? = null
    var cardholderLastName: String? = null
    // Starts with every bit set, and a set bit tells the defaults constructor to use that
    // parameter's default; only bit 1 (value 2, for name at parameter position 1) is ever cleared,
    // giving 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws Util.unexpectedNull's exception while reading, but a key that
        // is absent is caught only after endObject; a repeated key overwrites the earlier value.
        0 -> accountWicCardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountWicCardId", "accountWicCardId", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clear the bit for "name" so its default value is not used.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        3 -> issuingState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuingState", "issuingState", reader)
        4 -> cardholderFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardholderFirstName", "cardholderFirstName", reader)
        5 -> cardholderLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardholderLastName", "cardholderLastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body containing name leaves mask0 at 0xfffffffd and takes this direct path, while
    // a body without name leaves it at -1, so the reflective path lets the constructor supply
    // name's default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return AccountWicCardJson(
          accountWicCardId = accountWicCardId ?: throw
              Util.missingProperty("accountWicCardId", "accountWicCardId", reader),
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
      val localConstructor: Constructor<AccountWicCardJson> = this.constructorRef ?:
          AccountWicCardJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; any
      // required field still missing throws Util.missingProperty's exception before the call.
      return localConstructor.newInstance(
          accountWicCardId ?: throw Util.missingProperty("accountWicCardId", "accountWicCardId", reader),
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

  public override fun toJson(writer: JsonWriter, value_: AccountWicCardJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountWicCardId")
    intAdapter.toJson(writer, value_.accountWicCardId)
    writer.name("name")
    // A null name is still handed to the writer, and the writer's serializeNulls setting decides
    // whether the pair appears in the output.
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
   * The capacity 40 is the exact result length: 21 for the prefix, 18 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountWicCardJson").append(')') }
}
