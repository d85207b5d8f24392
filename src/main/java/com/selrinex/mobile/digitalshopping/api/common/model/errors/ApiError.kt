package com.selrinex.mobile.digitalshopping.api.common.model.errors

/**
 * What a digital shopping error tells: its message, and the reason and subject when the server
 * names them.
 */
public interface ApiError {
    public val message: String
    public val reason: String?
    public val subject: String?
}
