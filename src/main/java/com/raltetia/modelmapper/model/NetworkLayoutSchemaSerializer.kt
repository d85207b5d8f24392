/*
 * Converts the layout schema to and from a JSON text stored inside another value, so the outer
 * format sees only a string.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import schema.NetworkLayoutRootSchema

// The layout schema travels as a JSON string that is parsed into NetworkLayoutRootSchema
public object NetworkLayoutSchemaSerializer : KSerializer<NetworkLayoutRootSchema> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkLayoutRootSchema", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): NetworkLayoutRootSchema {
        val string = decoder.decodeString()
        // Lenient mode accepts loosely quoted JSON text, and a new configuration is built on every
        // call.
        val json = Json { isLenient = true }
        return json.decodeFromString(NetworkLayoutRootSchema.serializer(), string)
    }

    override fun serialize(encoder: Encoder, value: NetworkLayoutRootSchema) {
        val json = Json { isLenient = true }
        // Encoding mirrors decoding: the schema becomes JSON text first, then is written as an
        // escaped string.
        encoder.encodeString(json.encodeToString(NetworkLayoutRootSchema.serializer(), value))
    }
}
