/*
 * Converts PickUpPerson to and from JSON objects with Moshi. fromJson matches keys against an
 * option table, collects values in locals and records in a bit mask whether phoneNumber and
 * carDescription appeared. It then builds the object through the primary constructor when both
 * appeared, or otherwise through a reflected constructor that takes the mask. toJson writes all
 * five keys in a fixed order. The reflected constructor is looked up once and cached in a volatile
 * field shared by every call.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated [JsonAdapter] for [PickUpPerson]. */
class PickUpPersonJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpPerson>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * cases in fromJson.
     */
    private val options = JsonReader.Options.of(
        "firstName", "lastName",
        "email", "phoneNumber",
        "carDescription",
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    /**
     * The same String adapter is used here, but its result is not null-checked, so a JSON null is
     * kept as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "carDescription")
    override fun toString(): String = "GeneratedJsonAdapter(PickUpPerson)"

    /**
     * Volatile so that a constructor cached on one thread is seen by others; if two threads race,
     * both look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpPerson>? = null

    override fun fromJson(reader: JsonReader): PickUpPerson {
        reader.beginObject()

        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var carDescription: String? = null
        // Starts with every bit set; bits 3 (8) and 4 (16) are cleared when phoneNumber and
        // carDescription are read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    carDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask == -25) {
            // Reached only when both masked fields were seen, so -1 with 8 and 16 cleared gives
            // -25, and phoneNumber is non-null here.
            return PickUpPerson(
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber as String,
                carDescription
            )
        } else {
            // If carDescription is absent, the mask is -9 and bit 16 stays set, so this
            // constructor takes the default for that parameter.
            val localConstructor = this.constructorRef
                ?: PickUpPerson::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }

            return localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber,
                carDescription,
                mask,
                null /*constructorMark*/
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PickUpPerson?) {
        // A null value cannot be written here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("carDescription")
        nullableStringAdapter.toJson(writer, value.carDescription)
        writer.endObject()
    }
}
