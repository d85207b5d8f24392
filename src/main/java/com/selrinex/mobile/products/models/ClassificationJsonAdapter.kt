/*
 * Converts JSON objects with "code" and "features" keys to Classification instances and back.
 * fromJson reads the keys in any order and records which ones arrived in a bitmask. When both keys
 * are present it calls the plain constructor. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection and caches that constructor. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [GeneratedJsonAdapter] for [Classification].
 *
 * See [Classification].
 */
internal class ClassificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Classification>() {
    /**
     * selectName returns the index of a matching name here (0 for "code", 1 for "features") or -1
     * for any other key, and the when branches in fromJson depend on this order.
     */
    private val options: Options = Options.of("code", "features")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Builds the reflective type List<ClassificationFeature>, so Moshi supplies a list adapter
     * that converts each element with the ClassificationFeature adapter.
     */
    private val listOfClassificationFeatureAdapter: JsonAdapter<List<ClassificationFeature>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ClassificationFeature::class.java
            ), emptySet(), "features"
        )

    /**
     * This is looked up lazily and shared across threads. If two threads race, each may perform
     * the lookup, and the results are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Classification>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Classification").append(')')
    }

    override fun fromJson(reader: JsonReader): Classification {
        var code: String? = null
        var features: List<ClassificationFeature>? = null
        // All bits start set, and each key that is read clears its bit. A bit that is still set
        // marks a parameter that should take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("code", "code", reader)
                    // A repeated key overwrites the earlier value. Clearing the bit again has no
                    // effect.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    features = listOfClassificationFeatureAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("features", "features", reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so it means both keys were read. For
        // example, if only "code" arrives, the mask is 0xfffffffe and the reflective path is
        // taken.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Classification(
                code as String,
                features as List<ClassificationFeature>
            )
        } else {
            // This matches the Kotlin synthetic constructor that takes the declared parameters
            // plus an int mask and a marker. A set bit makes the constructor ignore the passed
            // argument and use that parameter's default.
            val localConstructor: Constructor<Classification> =
                this.constructorRef ?: Classification::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                features,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are written on every call, even when their values equal the defaults.
     */
    override fun toJson(writer: JsonWriter, value: Classification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("features")
        listOfClassificationFeatureAdapter.toJson(writer, value.features)
        writer.endObject()
    }
}
