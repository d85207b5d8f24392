/*
 * Gives Moshi a null-safe EnumJsonAdapter for any enum class requested without annotations; every
 * other request gets null, so Moshi tries its next factory.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object EnumAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        if (type !is Class<*>) return null
        if (!type.isEnum) return null
        return EnumJsonAdapter(type).nullSafe()
    }
}
