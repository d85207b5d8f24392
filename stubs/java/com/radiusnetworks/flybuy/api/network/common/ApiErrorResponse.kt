/*
 * Stand-in for the curbside pickup SDK's error response (the SDK is served by no registry): the
 * failed call's code, its errors by field and the upgrade URL, as ApiResponse and ApiClient build it.
 */
package com.radiusnetworks.flybuy.api.network.common

data class ApiErrorResponse<T>(
    override val code: Int,
    val errors: Map<String, List<String>>?,
    val upgradeUrl: String? = null,
) : ApiResponse<T>(code)
