/*
 * Carries a serializable experience response; every property lacks a default, so a missing JSON
 * key fails decoding.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkExperienceResponse(
    val sessionId: String,
    val pageContext: NetworkPageContext,
    val options: NetworkOptions,
    val plugins: List<NetworkPluginContainer>,
    val success: Boolean
)
