/*
 * Converts ClassificationFeature to and from a JSON object with the keys code, comparable,
 * featureValues, name and range. fromJson walks the object's keys, matches each against the
 * options table and parses its value with the shared String, Boolean or list adapter. It then
 * builds the feature, falling back to the data class defaults for keys that never appeared. toJson
 * writes all five keys in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClassificationFeatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassificationFeature>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "comparable",
        "featureValues",
        "name",
        "range")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "comparable")

    private val listOfClassificationFeatureValueAdapter:
            JsonAdapter<List<ClassificationFeatureValue>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ClassificationFeatureValue::class.java), emptySet(), "featureValues")

    override fun toString(): String = "GeneratedJsonAdapter(ClassificationFeature)"

    /**
     * Each local stays null until its key is seen, and a repeated key simply overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): ClassificationFeature {
        var code: String? = null
        var comparable: Boolean? = null
        var featureValues: List<ClassificationFeatureValue>? = null
        var name: String? = null
        var range: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key is rejected with an error rather than taking the
                // default; only an absent key gets the default.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                1 -> comparable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comparable", "comparable",
                    reader)
                2 -> featureValues = listOfClassificationFeatureValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureValues", "featureValues", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                4 -> range = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range", "range",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are skipped together with their whole value, including
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":"C","range":true} yields name "", comparable false and an empty
        // featureValues list.
        return ClassificationFeature(
            code = code ?: "",
            comparable = comparable ?: false,
            featureValues = featureValues ?: emptyList(),
            name = name ?: "",
            range = range ?: false,
        )
    }

    /**
     * Null is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: ClassificationFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("comparable")
        booleanAdapter.toJson(writer, value.comparable)
        writer.name("featureValues")
        listOfClassificationFeatureValueAdapter.toJson(writer, value.featureValues)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("range")
        booleanAdapter.toJson(writer, value.range)
        writer.endObject()
    }
}
