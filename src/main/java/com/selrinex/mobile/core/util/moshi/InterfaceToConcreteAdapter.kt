package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Wraps the given [delegate] [JsonAdapter], which should be registered for [TConcrete] as if it
 * was registered under [TInterface].
 */
class InterfaceToConcreteAdapter<TInterface : Any, out TConcrete : TInterface>(
    private val delegate: JsonAdapter<TConcrete>
) : JsonAdapter<TInterface>() {

    /**
     * Values are read as TConcrete, which is always a TInterface, so no cast is needed.
     */
    @FromJson
    override fun fromJson(reader: JsonReader): TInterface? =
        delegate.fromJson(reader)

    @ToJson
    override fun toJson(writer: JsonWriter, value: TInterface?) {
        // The cast is unchecked. A TInterface that is not a TConcrete only fails inside the
        // delegate.
        @Suppress("UNCHECKED_CAST")
        delegate.toJson(writer, value as TConcrete?)
    }
}
