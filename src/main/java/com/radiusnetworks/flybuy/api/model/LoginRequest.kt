/*
 * Login request body that nests the email and password under data.
 */
package com.radiusnetworks.flybuy.api.model

data class LoginRequest(
    val data: LoginRequestData
)
