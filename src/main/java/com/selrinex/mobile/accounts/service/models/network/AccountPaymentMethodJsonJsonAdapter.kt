/*
 * Reads and writes AccountPaymentMethodJson for Moshi. Only paymentMethodId and paymentMethodType
 * are required and non-null. fromJson clears bits 2 through 7 of a mask as each of the six
 * optional properties is read. If all six appeared, the ordinary constructor builds the object;
 * otherwise a defaults constructor, looked up by reflection and cached in constructorRef, receives
 * the values plus the mask. toJson emits all eight properties in declaration order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AccountPaymentMethodJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountPaymentMethodJson>() {
  /**
   * selectName reports a position in this list; positions 2 to 7 double as mask bit numbers and as
   * constructor parameter positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId",
      "paymentMethodType", "name", "token", "lastFourDigits", "creditCardType",
      "expirationMonth", "expirationYear")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paymentMethodId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * This is looked up with the boxed Int type, so its results are nullable, as expirationMonth and
   * expirationYear need; intAdapter uses the primitive type for paymentMethodId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expirationMonth")

  @Volatile
  private var constructorRef: Constructor<AccountPaymentMethodJson>? = null

  override fun fromJson(reader: JsonReader): AccountPaymentMethodJson {
    var paymentMethodId: Int? = null
    var paymentMethodType: String? = null
    var name: String? = null
    var token: String? = null
    var lastFourDigits: String? = null
    var creditCardType: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result for either required property stops parsing here with unexpectedNull, so
          // it never reaches the constructor.
          paymentMethodId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("paymentMethodId", "paymentMethodId", reader)
        }
        1 -> {
          paymentMethodType = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("paymentMethodType", "paymentMethodType", reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lastFourDigits = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          creditCardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // Reading an explicit null still clears bit 6, so the constructor gets null as a
          // supplied value instead of its default.
          expirationMonth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          expirationYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first, because selectName does not consume a name it fails to
          // match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -253 is ~252, and 252 = 4 + 8 + 16 + 32 + 64 + 128, the bits for positions 2 to 7. If token
    // is absent, bit 3 stays set, mask0 is -245, and the defaults constructor runs.
    if (mask0 == -253) {
      // Every defaulted parameter was read, so the regular constructor can be used.
      return AccountPaymentMethodJson(
          paymentMethodId = paymentMethodId ?: throw missingProperty("paymentMethodId",
              "paymentMethodId", reader),
          paymentMethodType = paymentMethodType ?: throw missingProperty("paymentMethodType",
              "paymentMethodType", reader),
          name = name,
          token = token,
          lastFourDigits = lastFourDigits,
          creditCardType = creditCardType,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear
      )
    }
    // Otherwise the synthetic defaults constructor applies the missing defaults.
    val localConstructor: Constructor<AccountPaymentMethodJson> = this.constructorRef
        ?: AccountPaymentMethodJson::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments match the constructor lookup above: Integer objects for the nullable
    // expiration fields, the mask in the primitive int slot, and null for the marker. A missing
    // required property throws missingProperty here, after the whole object has been consumed.
    return localConstructor.newInstance(
        paymentMethodId ?: throw missingProperty("paymentMethodId", "paymentMethodId", reader),
        paymentMethodType ?: throw missingProperty("paymentMethodType", "paymentMethodType",
            reader),
        name,
        token,
        lastFourDigits,
        creditCardType,
        expirationMonth,
        expirationYear,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountPaymentMethodJson?) {
    // Passing null throws here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodId")
    intAdapter.toJson(writer, value.paymentMethodId)
    writer.name("paymentMethodType")
    stringAdapter.toJson(writer, value.paymentMethodType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("lastFourDigits")
    nullableStringAdapter.toJson(writer, value.lastFourDigits)
    writer.name("creditCardType")
    nullableStringAdapter.toJson(writer, value.creditCardType)
    writer.name("expirationMonth")
    nullableIntAdapter.toJson(writer, value.expirationMonth)
    writer.name("expirationYear")
    nullableIntAdapter.toJson(writer, value.expirationYear)
    writer.endObject()
  }

  /**
   * 46 = 21 characters for the prefix + 24 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountPaymentMethodJson").append(')') }
}
