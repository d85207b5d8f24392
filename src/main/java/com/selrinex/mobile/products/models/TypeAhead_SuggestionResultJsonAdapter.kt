/*
 * Reads and writes SuggestionResult as a JSON object whose only known key is "suggestions".
 * fromJson skips unknown names and clears bit 0 of a mask when suggestions is seen. It then builds
 * the result through the normal constructor when the key was present, or through the reflective
 * default-arguments constructor so Kotlin's default applies when it was absent. toJson always
 * writes the single key and rejects a null value.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.products.models.TypeAhead.Suggestion
import com.selrinex.mobile.products.models.TypeAhead.SuggestionResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeAhead_SuggestionResultJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResult>() {

    @Volatile
    private var constructorRef: Constructor<SuggestionResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val listOfSuggestionAdapter: JsonAdapter<List<Suggestion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Suggestion::class.java),
                    emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): SuggestionResult {
        var suggestions: List<Suggestion>? = null
        // All bits set means nothing has been read yet; reading suggestions turns -1 into
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for suggestions throws rather than falling back to the
                    // default.
                    suggestions = listOfSuggestionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suggestions", "suggestions", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffe.toInt()) {
            SuggestionResult(suggestions as List<Suggestion>)
        } else {
            // The synthetic constructor takes the list, the mask and a marker, and a set bit 0
            // tells it to use the default list. It is looked up once and cached, though concurrent
            // first calls may each look it up.
            val localConstructor: Constructor<SuggestionResult> = this.constructorRef ?:
                    SuggestionResult::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(suggestions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SuggestionResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        listOfSuggestionAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TypeAhead.SuggestionResult)"
}
