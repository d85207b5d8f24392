/*
 * Carries a link's URL and display title as a kotlinx-serializable value; both fields are required
 * when decoding.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLink(
    val url: String,
    val title: String,
)
