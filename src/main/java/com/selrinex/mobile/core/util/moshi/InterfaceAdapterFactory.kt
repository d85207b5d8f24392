/*
 * Lets Moshi read and write a declared interface type through the adapter of one chosen concrete
 * class, wrapped in InterfaceToConcreteAdapter.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class InterfaceAdapterFactory<TInterface : Any, TConcrete : TInterface>(
    interfaceClass: Class<TInterface>,
    concreteClass: Class<TConcrete>
) : JsonAdapter.Factory {
    private val concreteType: Class<TConcrete> = concreteClass
    private val interfaceType: Class<*> = Types.getRawType(interfaceClass)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only raw classes are compared and annotations are ignored, so every parameterization of
        // the interface gets the same concrete adapter.
        if (Types.getRawType(type) != interfaceType) return null
        val concreteAdapter: JsonAdapter<TConcrete> = moshi.adapter(concreteType)
        return InterfaceToConcreteAdapter(concreteAdapter)
    }
}
