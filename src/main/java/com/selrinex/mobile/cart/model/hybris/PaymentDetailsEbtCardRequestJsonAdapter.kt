/*
 * Converts PaymentDetailsEbtCardRequest to and from a JSON object with Moshi, field by field,
 * without reflection. fromJson matches each key against a fixed name table and decodes every value
 * with one shared String adapter. It builds the object only after the closing brace, once all nine
 * values are known. toJson writes the same nine keys in the same order as the table. The options
 * table, the when branches and the constructor arguments must stay aligned by index whenever a
 * property is added or renamed.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to resolve the String adapter and is not
 * kept.
 */
class PaymentDetailsEbtCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDetailsEbtCardRequest>() {
    /**
     * The position of each name is what selectName returns, so index 0 is card_expirationMonth and
     * index 8 is the masked account number. The when branches in fromJson depend on this order,
     * and these are the wire names rather than the Kotlin property names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "card_expirationMonth",
            "card_expirationYear",
            "authorizationToken",
            "authorizationCode",
            "ebtBalanceTranId",
            "firstName",
            "lastName",
            "ebt_balance",
            "selrinexMaskedAccountNumber",
        )

    /**
     * One adapter serves all nine properties because each is a plain non-null String. The last
     * argument is only the property name used in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardExpirationMonth",
        )

    /**
     * Reads one JSON object and returns a fully populated request, or throws the exception built
     * by unexpectedNull or missingProperty for the first problem it meets.
     */
    override fun fromJson(reader: JsonReader): PaymentDetailsEbtCardRequest {
        // Each local starts null and stays null until its key is read, so a null after the loop
        // means the key never appeared. If a key occurs twice, the later value replaces the
        // earlier one.
        var cardExpirationMonth: String? = null
        var cardExpirationYear: String? = null
        var authorizationToken: String? = null
        var authorizationCode: String? = null
        var ebtBalanceTranId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var ebtBalance: String? = null
        var selrinexMaskedAccountNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                // A JSON null for any key fails immediately rather than at the end, reporting both
                // names, for example cardExpirationMonth and card_expirationMonth.
                0 ->
                    cardExpirationMonth =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardExpirationMonth", "card_expirationMonth", reader)

                1 ->
                    cardExpirationYear =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardExpirationYear", "card_expirationYear", reader)

                2 ->
                    authorizationToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorizationToken", "authorizationToken", reader)

                3 ->
                    authorizationCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorizationCode", "authorizationCode", reader)

                4 ->
                    ebtBalanceTranId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ebtBalanceTranId", "ebtBalanceTranId", reader)

                5 ->
                    firstName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                6 ->
                    lastName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "lastName", reader)

                7 ->
                    ebtBalance =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ebtBalance", "ebt_balance", reader)

                8 ->
                    selrinexMaskedAccountNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selrinexMaskedAccountNumber", "selrinexMaskedAccountNumber", reader)

                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    // Both the name and its value must be skipped; otherwise the next loop pass
                    // would find a value where a name is expected. Unknown keys are therefore
                    // ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported through
        // missingProperty. Checks run in argument order, so if both firstName and lastName are
        // absent, the error names firstName.
        return PaymentDetailsEbtCardRequest(
            cardExpirationMonth =
                cardExpirationMonth ?: throw Util.missingProperty(
                    "cardExpirationMonth",
                    "card_expirationMonth",
                    reader,
                ),
            cardExpirationYear =
                cardExpirationYear ?: throw Util.missingProperty(
                    "cardExpirationYear",
                    "card_expirationYear",
                    reader,
                ),
            authorizationToken =
                authorizationToken ?: throw Util.missingProperty(
                    "authorizationToken",
                    "authorizationToken",
                    reader,
                ),
            authorizationCode =
                authorizationCode ?: throw Util.missingProperty("authorizationCode", "authorizationCode", reader),
            ebtBalanceTranId =
                ebtBalanceTranId ?: throw Util.missingProperty(
                    "ebtBalanceTranId",
                    "ebtBalanceTranId",
                    reader,
                ),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            ebtBalance =
                ebtBalance ?: throw Util.missingProperty(
                    "ebtBalance",
                    "ebt_balance",
                    reader,
                ),
            selrinexMaskedAccountNumber =
                selrinexMaskedAccountNumber ?: throw Util.missingProperty(
                    "selrinexMaskedAccountNumber",
                    "selrinexMaskedAccountNumber",
                    reader,
                ),
        )
    }

    /**
     * Writes all nine keys under their JSON names, so a decoded object re-encodes with the same
     * names it was read with.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PaymentDetailsEbtCardRequest?,
    ) {
        // The value parameter is nullable only to satisfy the override; this adapter refuses null
        // instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_expirationMonth")
        stringAdapter.toJson(writer, value.cardExpirationMonth)
        writer.name("card_expirationYear")
        stringAdapter.toJson(writer, value.cardExpirationYear)
        writer.name("authorizationToken")
        stringAdapter.toJson(writer, value.authorizationToken)
        writer.name("authorizationCode")
        stringAdapter.toJson(writer, value.authorizationCode)
        writer.name("ebtBalanceTranId")
        stringAdapter.toJson(writer, value.ebtBalanceTranId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("ebt_balance")
        stringAdapter.toJson(writer, value.ebtBalance)
        writer.name("selrinexMaskedAccountNumber")
        stringAdapter.toJson(writer, value.selrinexMaskedAccountNumber)
        writer.endObject()
    }

    /**
     * The capacity of 50 is only a sizing hint for the short label.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PaymentDetailsEbtCardRequest").append(')')
    }
}
