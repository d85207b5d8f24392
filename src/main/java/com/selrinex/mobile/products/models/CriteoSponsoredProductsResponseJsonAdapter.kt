/*
 * Converts a JSON object that holds a single "response" key to CriteoSponsoredProductsResponse and
 * back, delegating the nested value to the Response adapter. The field has no default, so no mask
 * or reflective constructor is used. A missing key and an explicit null each throw a distinct
 * error.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [GeneratedJsonAdapter] for [CriteoSponsoredProductsResponse].
 *
 * See [CriteoSponsoredProductsResponse].
 */
internal class CriteoSponsoredProductsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CriteoSponsoredProductsResponse>() {
    private val options: Options = Options.of("response")

    private val responseAdapter: JsonAdapter<Response> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CriteoSponsoredProductsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CriteoSponsoredProductsResponse {
        var response: Response? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, before the loop finishes.
                0 -> response = responseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("response", "response", reader)
            }
        }
        reader.endObject()
        // Reaching this point with response still null means the key never appeared, so
        // missingProperty is thrown instead of using a default.
        return CriteoSponsoredProductsResponse(
            response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    /**
     * A null value is rejected. Otherwise the method writes one object containing only the
     * "response" key.
     */
    override fun toJson(writer: JsonWriter, value: CriteoSponsoredProductsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
