/*
 * Serializable plugin settings: instance guid, token, outer layout schema and slot layouts.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import schema.LayoutSchema
import schema.ModalType
import schema.ResultType
import schema.ViewType

/**
 * outerLayoutSchema goes through RootSchemaModelSerializer, not a generated serializer.
 */
@Serializable
data class NetworkPluginConfig(
    val instanceGuid: String,
    val token: String,
    @Serializable(with = RootSchemaModelSerializer::class)
    val outerLayoutSchema: LayoutSchema<ViewType, ModalType, ResultType>,
    val slots: List<NetworkSlotLayout>,
)
