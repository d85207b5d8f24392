package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Stringable
{
    /**
     * This [JsonAdapter] introduces additional type coercion capability. The deserializer will
     * first check for a String token. If the next token is a String, the backing adapter is
     * called to resolve the JSON body of the string.
     *
     *
     * The serializer encodes the backing object to string and writes that out as the `json` value
     * of a string.
     *
     *
     * <b>Usage</b>
     *
     * ```
     * class Magazine(
     *   @Stringable val editionNumber: Int?
     * )
     * ```
     *
     * With this format, deserialization of `{"editionNumber": "1"}` results in a magazine with
     * `editionNumber = 1`. Additionally, serialization of
     * `Magazine(1)` results in `{"editionNumber": "1"}`.
     */
    class StringableAdapter(private val elementAdapter: JsonAdapter<Any>) : JsonAdapter<Any>() {
        /**
         * Accepts either the plain value or a string holding its JSON, so "1" and 1 both read as
         * 1.
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Any? {
            // A token that is not a string is handed to the backing adapter unchanged.
            return if (reader.peek() != JsonReader.Token.STRING) {
                this.elementAdapter.fromJson(reader)
            } else {
                // The string's contents are parsed as a complete JSON document by the backing
                // adapter.
                val bytes = this.elementAdapter.fromJson(reader.nextString())
                bytes
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Any?) {
            // The value is first encoded to JSON text, then written as one string, so 1 becomes
            // "1" and an object becomes an escaped JSON string.
            writer.value(this.elementAdapter.toJson(value));
        }
    }

    // Applies only to properties marked Stringable.
    object StringableFactory : JsonAdapter.Factory
    {
        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>?
        {
            // Without the qualifier it returns null, so other factories get the type.
            val nextAnnotations = Types.nextAnnotations(annotations, Stringable::class.java) ?: return null
            // The next adapter is looked up without Stringable, which avoids wrapping it again.
            return StringableAdapter(moshi.nextAdapter(this, type, nextAnnotations))
        }
    }
}
