/*
 * Holds client settings for Constructor.io requests: key, host, port, scheme, segments, test cells
 * and per-section autocomplete counts.
 */
package io.constructor.core

import io.constructor.BuildConfig

/**
 * Only apiKey lacks a default; being a data class, copy() can override single fields.
 */
data class ConstructorIoConfig(
    val apiKey: String?,
    val serviceUrl: String? = "ac.cnstrc.com",
    val segments: List<String>? = emptyList(),
    val testCells: List<Pair<String, String>>? = emptyList(),
    val autocompleteResultCount: Map<String, Int>? = mapOf("Search Suggestions" to 10, "Products" to 0),
    val defaultItemSection: String? = "Products",
    val servicePort: Int = BuildConfig.SERVICE_PORT,
    val serviceScheme: String? = "https",
)
