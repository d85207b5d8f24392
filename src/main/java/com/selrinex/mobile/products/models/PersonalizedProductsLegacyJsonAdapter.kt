/*
 * Moshi adapter for PersonalizedProductsLegacy that reads the products array and a nullable
 * nextPage and skips any other keys. The products adapter is requested with the qualifier
 * annotations taken from its own field, so SkipBadElements applies when the list is decoded. A
 * one-bit mask records whether products appeared; if it did not, the Kotlin defaults constructor
 * is invoked reflectively and cached.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.core.util.moshi.SkipBadElements
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedProductsLegacyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedProductsLegacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products", "nextPage")

    // The field name is looked up reflectively below to read its qualifier annotations.
    @field:SkipBadElements
    private val listOfProductFullDetailsAtSkipBadElementsAdapter: JsonAdapter<List<ProductFullDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductFullDetails::class.java,
            ),
            Types.getFieldJsonQualifierAnnotations(
                PersonalizedProductsLegacyJsonAdapter::class.java,
                "listOfProductFullDetailsAtSkipBadElementsAdapter",
            ),
            "personalizedProductsList",
        )

    /**
     * Uses the boxed Int type because nextPage may be null both when reading and when writing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    @Volatile
    private var constructorRef: Constructor<PersonalizedProductsLegacy>? = null

    override fun fromJson(reader: JsonReader): PersonalizedProductsLegacy {
        // Only bit 0 is used, for products; nextPage has no default, so it needs no bit and stays
        // null when missing.
        var mask0 = -1
        var personalizedProductsList: List<ProductFullDetails>? = null
        var nextPage: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    personalizedProductsList =
                        listOfProductFullDetailsAtSkipBadElementsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "personalizedProductsList",
                                "products",
                                reader,
                            )
                    // 0xFFFFFFFE is -1 with bit 0 cleared, meaning products was present.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // Unlike products, an explicit null here is accepted and stored.
                    nextPage = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A body without products leaves mask0 at -1, so the reflective branch runs and the list
        // takes its emptyList default; a products key holding null has already thrown.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are non-null, can construct directly.
            PersonalizedProductsLegacy(personalizedProductsList as List<ProductFullDetails>, nextPage)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PersonalizedProductsLegacy> =
                this@PersonalizedProductsLegacyJsonAdapter.constructorRef
                    ?: PersonalizedProductsLegacy::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this@PersonalizedProductsLegacyJsonAdapter.constructorRef =
                            it
                    }
            // The arguments follow the signature looked up above: the list, the boxed nextPage,
            // the mask, and null for the DefaultConstructorMarker.
            localConstructor.newInstance(
                personalizedProductsList,
                nextPage,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value; otherwise writes products then nextPage, passing a null nextPage to
     * the nullable adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PersonalizedProductsLegacy?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("products")
        listOfProductFullDetailsAtSkipBadElementsAdapter.toJson(writer, value_.personalizedProductsList)
        writer.name("nextPage")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append(
                "PersonalizedProductsLegacy",
            ).append(')')
        }
}
