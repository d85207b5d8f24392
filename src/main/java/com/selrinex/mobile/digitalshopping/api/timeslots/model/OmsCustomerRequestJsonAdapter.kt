/*
 * Reads and writes OmsCustomerRequest JSON with Moshi. fromJson gathers the six keys in any order,
 * requires five non-null strings, and notes in mask0 whether partnerCustomerId appeared. It then
 * calls the plain constructor or the reflective defaults constructor cached in constructorRef.
 * toJson writes all six keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

// THIS IS A GENERATED FILE
@Suppress("ClassName", "unused", "DEPRECATION", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier")
public class OmsCustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmsCustomerRequest>() {
    /**
     * A key's index in this list is what selectName returns and what fromJson's when branches
     * test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "partnerCustomerId",
            "emailId", "firstName", "lastName", "phoneNumber")

    /**
     * One non-null String adapter serves all five required properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerId")

    /**
     * A separate nullable adapter lets partnerCustomerId accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "partnerCustomerId")

    /**
     * Looked up reflectively once and then cached; volatile so that a value stored by one thread
     * is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<OmsCustomerRequest>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(OmsCustomerRequest)"

    public override fun fromJson(reader: JsonReader): OmsCustomerRequest {
        var customerId: String? = null
        var partnerCustomerId: String? = null
        var emailId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        // Only bit 1 is ever cleared here, for partnerCustomerId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key given a JSON null fails here through Util.unexpectedNull, while a required
                    // key that never appears fails after the loop through Util.missingProperty. A repeated key
                    // overwrites the earlier value.
                    customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
                            "customerId", reader)
                }
                1 -> {
                    partnerCustomerId = nullableStringAdapter.fromJson(reader)
                    // -3 clears bit 1 (value 2). An explicit null still clears it, so null is
                    // passed as given.
                    mask0 = mask0 and -3
                }
                2 -> {
                    emailId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailId",
                            "emailId", reader)
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means partnerCustomerId was read, so all arguments are known. Example: a body without
        // partnerCustomerId leaves mask0 at -1 and goes to the reflective branch, where bit 1
        // makes the constructor use the declared null default.
        if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            return OmsCustomerRequest(
                customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                partnerCustomerId = partnerCustomerId,
                emailId = emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OmsCustomerRequest> = this.constructorRef ?:
                    OmsCustomerRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 and a null final argument,
            // matching the signature looked up above.
            return localConstructor.newInstance(
                customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                partnerCustomerId,
                emailId ?: throw Util.missingProperty("emailId", "emailId", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OmsCustomerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order. Whether a null partnerCustomerId appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("partnerCustomerId")
        nullableStringAdapter.toJson(writer, value_.partnerCustomerId)
        writer.name("emailId")
        stringAdapter.toJson(writer, value_.emailId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
