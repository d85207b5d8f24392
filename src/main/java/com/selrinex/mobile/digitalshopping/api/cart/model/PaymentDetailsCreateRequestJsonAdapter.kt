/*
 * Converts PaymentDetailsCreateRequest to and from a JSON object with sixteen string fields keyed
 * by the names in options. fromJson matches each name with selectName, whose index picks a branch,
 * and stores the value in a local. After endObject it builds the object. toJson writes every field
 * back in the same fixed order. Every field except billTo_street2 is required and non-null.
 * billTo_street2 is optional, and the bit mask mask0 records whether it appeared. That mask
 * chooses between the plain constructor and a defaults constructor found by reflection and cached
 * in constructorRef.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class PaymentDetailsCreateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDetailsCreateRequest>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches in
   * fromJson: position 0 is card_cardType, 11 is billTo_street2 and 15 is billTo_country.
   * Reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_cardType",
      "selrinexMaskedAccountNumber", "card_cvNumber", "card_expirationMonth", "card_expirationYear",
      "auth_token", "ccAuthReply_authorizationCode", "billTo_firstName", "billTo_lastName",
      "billTo_email", "billTo_street1", "billTo_street2", "billTo_city", "billTo_state",
      "billTo_postalCode", "billTo_country")

  /**
   * Shared by all fifteen required fields. A JSON null read through it comes back as null, and the
   * elvis throw in fromJson then rejects it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardCardType")

  /**
   * Used only for billTo_street2, the one field allowed to be null when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billToStreet2")

  @Volatile
  private var constructorRef: Constructor<PaymentDetailsCreateRequest>? = null

  override fun fromJson(reader: JsonReader): PaymentDetailsCreateRequest {
    var cardCardType: String? = null
    var selrinexMaskedAccountNumber: String? = null
    var cardCvNumber: String? = null
    var cardExpirationMonth: String? = null
    var cardExpirationYear: String? = null
    var authToken: String? = null
    var ccAuthReplyAuthorizationCode: String? = null
    var billToFirstName: String? = null
    var billToLastName: String? = null
    var billToEmail: String? = null
    var billToStreet1: String? = null
    var billToStreet2: String? = null
    var billToCity: String? = null
    var billToState: String? = null
    var billToPostalCode: String? = null
    var billToCountry: String? = null
    // Every bit starts set. Only bit 11 (0x800), the position of billTo_street2 among the
    // constructor parameters, is ever cleared, and only when that name is read. A bit still set
    // when the defaults constructor is called tells it to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The result is the matched index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown field is dropped together with its whole value, including any nested object
          // or array, so extra fields do not make parsing fail.
          reader.skipValue()
        }
        0 -> {
          // A repeated name overwrites the earlier value, so the last occurrence wins. An explicit
          // JSON null for a required field fails here with unexpectedNull, while an absent field
          // fails only after the loop with missingProperty.
          cardCardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCardType",
              "card_cardType", reader)
        }
        1 -> {
          selrinexMaskedAccountNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber",
              reader)
        }
        2 -> {
          cardCvNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardCvNumber",
              "card_cvNumber", reader)
        }
        3 -> {
          cardExpirationMonth = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardExpirationMonth", "card_expirationMonth", reader)
        }
        4 -> {
          cardExpirationYear = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardExpirationYear", "card_expirationYear", reader)
        }
        5 -> {
          authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
              "auth_token", reader)
        }
        6 -> {
          ccAuthReplyAuthorizationCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ccAuthReplyAuthorizationCode",
              "ccAuthReply_authorizationCode", reader)
        }
        7 -> {
          billToFirstName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToFirstName", "billTo_firstName", reader)
        }
        8 -> {
          billToLastName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToLastName", "billTo_lastName", reader)
        }
        9 -> {
          billToEmail = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToEmail", "billTo_email", reader)
        }
        10 -> {
          billToStreet1 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToStreet1", "billTo_street1", reader)
        }
        11 -> {
          // An explicit null is accepted and still counts as present, so the field ends up null
          // rather than taking its default.
          billToStreet2 = nullableStringAdapter.fromJson(reader)
          // Clearing bit 11 turns -1 into 0xFFFFF7FF, which is the value the check after the loop
          // compares against.
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          billToCity = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToCity", "billTo_city", reader)
        }
        13 -> {
          billToState = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToState", "billTo_state", reader)
        }
        14 -> {
          billToPostalCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToPostalCode", "billTo_postalCode", reader)
        }
        15 -> {
          billToCountry = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billToCountry", "billTo_country", reader)
        }
      }
    }
    // Runs before any missing-field check, so a required field that is absent is reported only
    // after the whole object has been consumed.
    reader.endObject()
    // The mask equals this value only when billTo_street2 was read. In that case every argument is
    // known and the plain constructor is called without reflection. Otherwise bit 11 is still set
    // and the defaults path below is taken.
    if (mask0 == 0x800.inv()) {
      // All optional parameters are present.
      return PaymentDetailsCreateRequest(
          cardCardType = cardCardType ?: throw Util.missingProperty("cardCardType", "card_cardType",
              reader),
          selrinexMaskedAccountNumber = selrinexMaskedAccountNumber ?:
              throw Util.missingProperty("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber",
              reader),
          cardCvNumber = cardCvNumber ?: throw Util.missingProperty("cardCvNumber",
              "card_cvNumber", reader),
          cardExpirationMonth = cardExpirationMonth ?:
              throw Util.missingProperty("cardExpirationMonth", "card_expirationMonth", reader),
          cardExpirationYear = cardExpirationYear ?:
              throw Util.missingProperty("cardExpirationYear", "card_expirationYear", reader),
          authToken = authToken ?: throw Util.missingProperty("authToken", "auth_token", reader),
          ccAuthReplyAuthorizationCode = ccAuthReplyAuthorizationCode ?:
              throw Util.missingProperty("ccAuthReplyAuthorizationCode",
              "ccAuthReply_authorizationCode", reader),
          billToFirstName = billToFirstName ?:
              throw Util.missingProperty("billToFirstName", "billTo_firstName", reader),
          billToLastName = billToLastName ?:
              throw Util.missingProperty("billToLastName", "billTo_lastName", reader),
          billToEmail = billToEmail ?: throw Util.missingProperty("billToEmail", "billTo_email",
              reader),
          billToStreet1 = billToStreet1 ?:
              throw Util.missingProperty("billToStreet1", "billTo_street1", reader),
          billToStreet2 = billToStreet2,
          billToCity = billToCity ?: throw Util.missingProperty("billToCity", "billTo_city", reader),
          billToState = billToState ?: throw Util.missingProperty("billToState", "billTo_state",
              reader),
          billToPostalCode = billToPostalCode ?:
              throw Util.missingProperty("billToPostalCode", "billTo_postalCode", reader),
          billToCountry = billToCountry ?:
              throw Util.missingProperty("billToCountry", "billTo_country", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentDetailsCreateRequest> = this.constructorRef ?:
          PaymentDetailsCreateRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
          .also { this.constructorRef = it }
      // The array holds the sixteen field values, then the mask at index 16 and a null marker at
      // index 17. This matches the sixteen String parameters, the Int and the
      // DefaultConstructorMarker requested above. Required fields are checked again here, so a
      // missing one throws before any reflective call.
      val arguments = arrayOfNulls<Any>(18).apply {
        this[0] = cardCardType ?: throw Util.missingProperty("cardCardType", "card_cardType",
            reader)
        this[1] = selrinexMaskedAccountNumber ?:
            throw Util.missingProperty("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber",
            reader)
        this[2] = cardCvNumber ?: throw Util.missingProperty("cardCvNumber",
            "card_cvNumber", reader)
        this[3] = cardExpirationMonth ?:
            throw Util.missingProperty("cardExpirationMonth", "card_expirationMonth", reader)
        this[4] = cardExpirationYear ?:
            throw Util.missingProperty("cardExpirationYear", "card_expirationYear", reader)
        this[5] = authToken ?: throw Util.missingProperty("authToken", "auth_token", reader)
        this[6] = ccAuthReplyAuthorizationCode ?:
            throw Util.missingProperty("ccAuthReplyAuthorizationCode",
            "ccAuthReply_authorizationCode", reader)
        this[7] = billToFirstName ?:
            throw Util.missingProperty("billToFirstName", "billTo_firstName", reader)
        this[8] = billToLastName ?:
            throw Util.missingProperty("billToLastName", "billTo_lastName", reader)
        this[9] = billToEmail ?: throw Util.missingProperty("billToEmail", "billTo_email",
            reader)
        this[10] = billToStreet1 ?:
            throw Util.missingProperty("billToStreet1", "billTo_street1", reader)
        // This slot is null when the field was absent. Because bit 11 is set in the mask, the
        // constructor ignores the slot and uses the declared default.
        this[11] = billToStreet2
        this[12] = billToCity ?: throw Util.missingProperty("billToCity", "billTo_city", reader)
        this[13] = billToState ?: throw Util.missingProperty("billToState", "billTo_state",
            reader)
        this[14] = billToPostalCode ?:
            throw Util.missingProperty("billToPostalCode", "billTo_postalCode", reader)
        this[15] = billToCountry ?:
            throw Util.missingProperty("billToCountry", "billTo_country", reader)
        this[16] = mask0
        this[17] = null
      }
      // An exception thrown inside the constructor reaches the caller wrapped by reflection rather
      // than directly.
      return localConstructor.newInstance(*arguments)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentDetailsCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all sixteen names in the same order as options, whichever of them were present when
    // the object was read.
    writer.beginObject()
    writer.name("card_cardType")
    stringAdapter.toJson(writer, value_.cardCardType)
    writer.name("selrinexMaskedAccountNumber")
    stringAdapter.toJson(writer, value_.selrinexMaskedAccountNumber)
    writer.name("card_cvNumber")
    stringAdapter.toJson(writer, value_.cardCvNumber)
    writer.name("card_expirationMonth")
    stringAdapter.toJson(writer, value_.cardExpirationMonth)
    writer.name("card_expirationYear")
    stringAdapter.toJson(writer, value_.cardExpirationYear)
    writer.name("auth_token")
    stringAdapter.toJson(writer, value_.authToken)
    writer.name("ccAuthReply_authorizationCode")
    stringAdapter.toJson(writer, value_.ccAuthReplyAuthorizationCode)
    writer.name("billTo_firstName")
    stringAdapter.toJson(writer, value_.billToFirstName)
    writer.name("billTo_lastName")
    stringAdapter.toJson(writer, value_.billToLastName)
    writer.name("billTo_email")
    stringAdapter.toJson(writer, value_.billToEmail)
    writer.name("billTo_street1")
    stringAdapter.toJson(writer, value_.billToStreet1)
    writer.name("billTo_street2")
    // A null street2 is written as a JSON null value. Whether the name appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.billToStreet2)
    writer.name("billTo_city")
    stringAdapter.toJson(writer, value_.billToCity)
    writer.name("billTo_state")
    stringAdapter.toJson(writer, value_.billToState)
    writer.name("billTo_postalCode")
    stringAdapter.toJson(writer, value_.billToPostalCode)
    writer.name("billTo_country")
    stringAdapter.toJson(writer, value_.billToCountry)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the result: 21 characters of prefix, 27 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PaymentDetailsCreateRequest").append(')') }
}
