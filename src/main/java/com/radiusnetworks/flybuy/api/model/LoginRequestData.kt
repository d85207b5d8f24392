/*
 * Email and password pair carried inside the data field of LoginRequest.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class LoginRequestData(
    val email: String,
    val password: String
)
