/*
 * Converts GetConstructorProductsResponse to and from JSON with Moshi. fromJson reads only the
 * products key, through a List<Result> adapter obtained from Moshi, skips every other key, and
 * tracks presence in a one-bit mask. When the key is present, it uses the direct constructor. When
 * the key is absent, it goes through the cached reflective defaults constructor, which yields an
 * empty list. toJson always writes the key.
 */
package com.selrinex.mobile.product.service.constructor.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.constructor.data.model.common.Result
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetConstructorProductsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetConstructorProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    /**
     * Decoding of each Result element is left to whatever adapter Moshi resolves for that type.
     */
    private val listOfResultAdapter: JsonAdapter<List<Result>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
        "products")

    @Volatile
    private var constructorRef: Constructor<GetConstructorProductsResponse>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetConstructorProductsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetConstructorProductsResponse {
        var products: List<Result>? = null
        // Bit 0 tracks products; -1 means the key has not been seen yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list throws rather than becoming an empty list.
                    products = listOfResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "products", "products", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 has only bit 0 cleared, meaning products was read.
        return if (mask == 0xfffffffe.toInt()) {
            GetConstructorProductsResponse(
                products = products as List<Result>
            )
        } else {
            // Field was missing: use the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                GetConstructorProductsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A mask of -1 here keeps bit 0 set, telling the constructor to substitute
            // emptyList(); the trailing null fills the marker parameter.
            localConstructor.newInstance(
                products,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetConstructorProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        listOfResultAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
