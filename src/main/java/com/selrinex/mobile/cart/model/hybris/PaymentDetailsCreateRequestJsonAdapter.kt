/*
 * Converts a payment-details request between JSON and PaymentDetailsCreateRequest with Moshi.
 * fromJson reads the object's sixteen string fields into local variables, rejecting an explicit
 * null for every field except billTo_street2. It then builds the object directly when
 * billTo_street2 was present, or through the class's reflective defaults constructor when it was
 * absent. toJson writes all sixteen names back in one fixed order. The only state shared across
 * calls is the lazily cached reflective constructor.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * One adapter per Moshi instance; the two string adapters are resolved once here and reused for
 * every read and write.
 */
public class PaymentDetailsCreateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDetailsCreateRequest>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson depend on this exact order; inserting or reordering a name shifts every branch
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_cardType",
      "selrinexMaskedAccountNumber", "card_expirationMonth", "card_expirationYear", "auth_token",
      "providerType", "ccAuthReply_authorizationCode", "billTo_firstName", "billTo_lastName",
      "billTo_email", "billTo_street1", "billTo_street2", "billTo_city", "billTo_state",
      "billTo_postalCode", "billTo_country")

  /**
   * Used for every field that must not be null; fromJson treats a null result from it as an error
   * for that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardCardType")

  /**
   * Used only for billTo_street2, the one field whose null is accepted and passed through to the
   * object.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billToStreet2")

  /**
   * Filled on the first fromJson call that needs the defaults constructor and reused afterwards.
   * Concurrent first calls may each look it up, and each then works from its own local copy.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentDetailsCreateRequest>? = null

  /**
   * A duplicate key overwrites the earlier value, and keys not in options are skipped. Required
   * fields are checked twice: an explicit JSON null fails at once with unexpectedNull, and a field
   * that never appeared fails after the object closes with missingProperty.
   */
  override fun fromJson(reader: JsonReader): PaymentDetailsCreateRequest? {
    var cardCardType: String? = null
    var selrinexMaskedAccountNumber: String? = null
    var cardExpirationMonth: String? = null
    var cardExpirationYear: String? = null
    var authToken: String? = null
    var providerType: String? = null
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
    // Kotlin's defaults mask, where a set bit means use the parameter's default. It starts with
    // all bits set, and only bit 11 (0x800, billToStreet2 at constructor position 11) is ever
    // cleared. For example, reading billTo_street2 turns -1 into 0xfffff7ff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a matched name, or -1 when the name is not in options.
      when (reader.selectName(options)) {
        0 -> {
            cardCardType = stringAdapter.fromJson(reader)
            if (cardCardType == null) {
                // Throwing here, rather than after the loop, keeps an explicit null apart from an
                // absent key in the error.
                throw Util.unexpectedNull("cardCardType", "card_cardType", reader)
            }
        }
        1 -> {
            selrinexMaskedAccountNumber = stringAdapter.fromJson(reader)
            if (selrinexMaskedAccountNumber == null) {
                throw Util.unexpectedNull("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber", reader)
            }
        }
        2 -> {
            cardExpirationMonth = stringAdapter.fromJson(reader)
            if (cardExpirationMonth == null) {
                throw Util.unexpectedNull("cardExpirationMonth", "card_expirationMonth", reader)
            }
        }
        3 -> {
            cardExpirationYear = stringAdapter.fromJson(reader)
            if (cardExpirationYear == null) {
                throw Util.unexpectedNull("cardExpirationYear", "card_expirationYear", reader)
            }
        }
        4 -> {
            authToken = stringAdapter.fromJson(reader)
            if (authToken == null) {
                throw Util.unexpectedNull("authToken", "auth_token", reader)
            }
        }
        5 -> {
            providerType = stringAdapter.fromJson(reader)
            if (providerType == null) {
                throw Util.unexpectedNull("providerType", "providerType", reader)
            }
        }
        6 -> {
            ccAuthReplyAuthorizationCode = stringAdapter.fromJson(reader)
            if (ccAuthReplyAuthorizationCode == null) {
                throw Util.unexpectedNull("ccAuthReplyAuthorizationCode",
                      "ccAuthReply_authorizationCode", reader)
            }
        }
        7 -> {
            billToFirstName = stringAdapter.fromJson(reader)
            if (billToFirstName == null) {
                throw Util.unexpectedNull("billToFirstName", "billTo_firstName", reader)
            }
        }
        8 -> {
            billToLastName = stringAdapter.fromJson(reader)
            if (billToLastName == null) {
                throw Util.unexpectedNull("billToLastName", "billTo_lastName", reader)
            }
        }
        9 -> {
            billToEmail = stringAdapter.fromJson(reader)
            if (billToEmail == null) {
                throw Util.unexpectedNull("billToEmail", "billTo_email", reader)
            }
        }
        10 -> {
            billToStreet1 = stringAdapter.fromJson(reader)
            if (billToStreet1 == null) {
                throw Util.unexpectedNull("billToStreet1", "billTo_street1", reader)
            }
        }
        11 -> {
            // Clearing bit 11 records that the key was present, even when its value is null, so an
            // explicit null is kept instead of being replaced by the default.
            billToStreet2 = nullableStringAdapter.fromJson(reader)
            // Optional property: a null value is allowed and no exception is thrown
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            billToCity = stringAdapter.fromJson(reader)
            if (billToCity == null) {
                throw Util.unexpectedNull("billToCity", "billTo_city", reader)
            }
        }
        13 -> {
            billToState = stringAdapter.fromJson(reader)
            if (billToState == null) {
                throw Util.unexpectedNull("billToState", "billTo_state", reader)
            }
        }
        14 -> {
            billToPostalCode = stringAdapter.fromJson(reader)
            if (billToPostalCode == null) {
                throw Util.unexpectedNull("billToPostalCode", "billTo_postalCode", reader)
            }
        }
        15 -> {
            billToCountry = stringAdapter.fromJson(reader)
            if (billToCountry == null) {
                throw Util.unexpectedNull("billToCountry", "billTo_country", reader)
            }
        }
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Both the name and its value must be consumed, or the next hasNext and selectName would
        // be out of step with the stream.
        reader.skipValue()
      }
      }
    }
    // Fails if the object still has unread content. It must run before the result is built, so the
    // reader is left after the closing brace.
    reader.endObject()
    // True only when billTo_street2 was read. In that case every constructor argument is known and
    // the public constructor can be called without reflection.
    if (mask0 == 0xfffff7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (cardCardType == null) {
        // These checks also narrow each variable to non-null String for the constructor call
        // below.
        throw Util.missingProperty("cardCardType", "card_cardType", reader)
      }
      if (selrinexMaskedAccountNumber == null) {
        throw Util.missingProperty("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber", reader)
      }
      if (cardExpirationMonth == null) {
        throw Util.missingProperty("cardExpirationMonth", "card_expirationMonth", reader)
      }
      if (cardExpirationYear == null) {
        throw Util.missingProperty("cardExpirationYear", "card_expirationYear", reader)
      }
      if (authToken == null) {
        throw Util.missingProperty("authToken", "auth_token", reader)
      }
      if (providerType == null) {
        throw Util.missingProperty("providerType", "providerType", reader)
      }
      if (ccAuthReplyAuthorizationCode == null) {
        throw Util.missingProperty("ccAuthReplyAuthorizationCode",
            "ccAuthReply_authorizationCode", reader)
      }
      if (billToFirstName == null) {
        throw Util.missingProperty("billToFirstName", "billTo_firstName", reader)
      }
      if (billToLastName == null) {
        throw Util.missingProperty("billToLastName", "billTo_lastName", reader)
      }
      if (billToEmail == null) {
        throw Util.missingProperty("billToEmail", "billTo_email", reader)
      }
      if (billToStreet1 == null) {
        throw Util.missingProperty("billToStreet1", "billTo_street1", reader)
      }
      if (billToCity == null) {
        throw Util.missingProperty("billToCity", "billTo_city", reader)
      }
      if (billToState == null) {
        throw Util.missingProperty("billToState", "billTo_state", reader)
      }
      if (billToPostalCode == null) {
        throw Util.missingProperty("billToPostalCode", "billTo_postalCode", reader)
      }
      if (billToCountry == null) {
        throw Util.missingProperty("billToCountry", "billTo_country", reader)
      }

      // billToStreet2 may be null here; it comes from the optional field.
      return PaymentDetailsCreateRequest(
        cardCardType,
        selrinexMaskedAccountNumber,
        cardExpirationMonth,
        cardExpirationYear,
        authToken,
        providerType,
        ccAuthReplyAuthorizationCode,
        billToFirstName,
        billToLastName,
        billToEmail,
        billToStreet1,
        billToStreet2,
        billToCity,
        billToState,
        billToPostalCode,
        billToCountry
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      // A null cache means this is the first time on the defaults path, so the constructor is
      // looked up and stored.
      if (localConstructor == null) {
        // The parameters are the sixteen strings, then the Int mask, then the marker type used by
        // Kotlin's synthetic defaults constructor. The count and order must match the class's
        // primary constructor, or the lookup fails.
        val constructor = PaymentDetailsCreateRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The field is written before the local copy is used, so later calls skip the reflective
        // lookup.
        this.constructorRef = constructor
        localConstructor = constructor
      }

      // The same required-field checks are repeated on this path, because the defaults constructor
      // would otherwise accept nulls for them.
      if (cardCardType == null) {
        throw Util.missingProperty("cardCardType", "card_cardType", reader)
      }
      if (selrinexMaskedAccountNumber == null) {
        throw Util.missingProperty("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber", reader)
      }
      if (cardExpirationMonth == null) {
        throw Util.missingProperty("cardExpirationMonth", "card_expirationMonth", reader)
      }
      if (cardExpirationYear == null) {
        throw Util.missingProperty("cardExpirationYear", "card_expirationYear", reader)
      }
      if (authToken == null) {
        throw Util.missingProperty("authToken", "auth_token", reader)
      }
      if (providerType == null) {
        throw Util.missingProperty("providerType", "providerType", reader)
      }
      if (ccAuthReplyAuthorizationCode == null) {
        throw Util.missingProperty("ccAuthReplyAuthorizationCode",
            "ccAuthReply_authorizationCode", reader)
      }
      if (billToFirstName == null) {
        throw Util.missingProperty("billToFirstName", "billTo_firstName", reader)
      }
      if (billToLastName == null) {
        throw Util.missingProperty("billToLastName", "billTo_lastName", reader)
      }
      if (billToEmail == null) {
        throw Util.missingProperty("billToEmail", "billTo_email", reader)
      }
      if (billToStreet1 == null) {
        throw Util.missingProperty("billToStreet1", "billTo_street1", reader)
      }
      if (billToCity == null) {
        throw Util.missingProperty("billToCity", "billTo_city", reader)
      }
      if (billToState == null) {
        throw Util.missingProperty("billToState", "billTo_state", reader)
      }
      if (billToPostalCode == null) {
        throw Util.missingProperty("billToPostalCode", "billTo_postalCode", reader)
      }
      if (billToCountry == null) {
        throw Util.missingProperty("billToCountry", "billTo_country", reader)
      }
      // Here billToStreet2 is null and bit 11 is still set in mask0, so the constructor uses the
      // declared default for that parameter instead of the passed null. The trailing null fills
      // the marker parameter.
      val `result` = localConstructor.newInstance(
          cardCardType,
          selrinexMaskedAccountNumber,
          cardExpirationMonth,
          cardExpirationYear,
          authToken,
          providerType,
          ccAuthReplyAuthorizationCode,
          billToFirstName,
          billToLastName,
          billToEmail,
          billToStreet1,
          billToStreet2,
          billToCity,
          billToState,
          billToPostalCode,
          billToCountry,
          mask0,
          null)
      return `result`
    }
  }

  /**
   * Writes all sixteen keys in the same order as options. billTo_street2 is the only value sent
   * through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentDetailsCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name must be followed by exactly one value, or the writer rejects the next name.
    writer.beginObject()
    writer.name("card_cardType")
    stringAdapter.toJson(writer, value_.cardCardType)

    writer.name("selrinexMaskedAccountNumber")
    stringAdapter.toJson(writer, value_.selrinexMaskedAccountNumber)

    writer.name("card_expirationMonth")
    stringAdapter.toJson(writer, value_.cardExpirationMonth)

    writer.name("card_expirationYear")
    stringAdapter.toJson(writer, value_.cardExpirationYear)

    writer.name("auth_token")
    stringAdapter.toJson(writer, value_.authToken)

    writer.name("providerType")
    stringAdapter.toJson(writer, value_.providerType)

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

    // A null street is written through the nullable adapter. Whether it appears as a JSON null
    // depends on the writer's null settings.
    writer.name("billTo_street2")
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
   * Produces GeneratedJsonAdapter(PaymentDetailsCreateRequest); the 49 is only the builder's
   * starting capacity.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PaymentDetailsCreateRequest")
      append(')')
  }
}
