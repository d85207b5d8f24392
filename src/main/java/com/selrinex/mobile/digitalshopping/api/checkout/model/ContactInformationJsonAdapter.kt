/*
 * Converts ContactInformation to and from a JSON object with emailAddress and phoneNumber keys.
 * Reading records which keys appeared in a bit mask. When both keys appear it calls the primary
 * constructor; otherwise it reflectively calls Kotlin's defaults constructor, which gives the
 * missing fields their declared defaults. That constructor is looked up once and then cached.
 */
package com.selrinex.mobile.digitalshopping.api.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emailAddress")

    override fun toString(): String = "GeneratedJsonAdapter(ContactInformation)"

    @Suppress("ReplaceArrayOfWithLiteral")
    override fun fromJson(reader: JsonReader): ContactInformation {
        var emailAddress: String? = null
        var phoneNumber: String? = null
        // Bit 0 tracks emailAddress and bit 1 tracks phoneNumber, and a set bit means the key was
        // not seen. Starting from -1 (all ones), seeing both keys gives -4, while seeing only
        // emailAddress gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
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
        return if (mask0 == -4) {
            ContactInformation(
                emailAddress,
                phoneNumber
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContactInformation> =
                this.constructorRef ?: ContactInformation::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                emailAddress,
                phoneNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContactInformation?
    ) {
        // Writing needs a non-null value. Both keys are always passed to the writer, even when
        // their values are null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    /**
     * Volatile makes a cached constructor visible to other threads. Concurrent first reads may
     * each do the lookup, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ContactInformation>? = null
}
