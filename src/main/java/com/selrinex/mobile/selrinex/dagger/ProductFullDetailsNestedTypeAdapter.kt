/*
 * Lets Gson hand ProductFullDetails values to Moshi, so that type is parsed with Moshi's rules
 * even when the outer document is read by Gson.
 */
package com.selrinex.mobile.selrinex.dagger

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ProductFullDetailsNestedTypeAdapter(private val moshi: Moshi) : JsonDeserializer<ProductFullDetails> {
    // Hands the nested JSON over to Moshi for parsing
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ProductFullDetails? {
        // Gson's parsed tree is written back to JSON text and parsed again. typeOfT and context
        // are not consulted, and a Moshi parse error comes out of deserialize.
        return moshi.adapter(ProductFullDetails::class.java).fromJson(json.toString())
    }
}
