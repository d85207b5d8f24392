/*
 * Reads and writes Data as a JSON object with one products field. The list itself is handled by a
 * Moshi adapter for List<ProductFullDetails>. fromJson skips unknown names and fails when products
 * is null or absent. toJson rejects a null Data instead of writing JSON null.
 */
package com.selrinex.mobile.serverapi.response.home

import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * selectName returns index 0 for "products" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("products")
    private val listOfProductFullDetailsAdapter: JsonAdapter<List<ProductFullDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductFullDetails::class.java), emptySet(), "products")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var products: List<ProductFullDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for products throws here rather than leaving the value
                // unset.
                0 -> products =
                    listOfProductFullDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products",
                        "products",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, products is still null and missingProperty throws.
        return Data(
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?,
    ) {
        // Null is refused; a nullSafe wrapper is required to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfProductFullDetailsAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
