package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * This annotation allows taking a normal [JsonAdapter] which ignores nulls and returning
 * a new instance of that adapter wrapped in a SerializedNulls adapter.
 *
 * For example:
 *
 * ```
 *
 * @SerializedNulls name: String?
 *
 * ```
 *
 * To use the annotation, you must add the [SerializedNullsFactory] to your [Moshi] builder.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedNulls
{
    // Wraps the next adapter for the property so that null values are written out instead of being
    // omitted.
    object SerializedNullsFactory : JsonAdapter.Factory
    {
        val instance: SerializedNullsFactory get() = this

        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>?
        {
            // Returns null when SerializedNulls is absent, so Moshi moves on to other factories.
            // The remaining qualifiers are passed down.
            val nextAnnotations = Types.nextAnnotations(annotations, SerializedNulls::class.java) ?: return null
            // The qualifier is stripped before lookup, so this factory is not chosen again for the
            // same property.
            return moshi.nextAdapter<Any>(this, type, nextAnnotations)?.serializeNulls()
        }
    }
}
