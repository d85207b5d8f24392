/*
 * Error messages keyed by string, each key holding a list of messages.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ErrorResponse(
    val errors: Map<String, List<String>>
)
