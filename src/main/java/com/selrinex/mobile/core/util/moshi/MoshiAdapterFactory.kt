package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The app's own JSON adapters in one factory: annotated date-time formats, lists that skip bad
 * elements, serialized nulls and string-valued types, asked in that order.
 */
object MoshiAdapterFactory : JsonAdapter.Factory {
    private val factories = listOf(
        DateTimeJsonFormat.JsonAdapterFactory,
        JsonAdapters.Factory,
        SerializedNulls.SerializedNullsFactory,
        Stringable.StringableFactory,
    )

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        factories.firstNotNullOfOrNull { it.create(type, annotations, moshi) }
}
