package com.selrinex.mobile.digitalshopping.api.common

import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError

/**
 * The server refused the request's fields: one error for each field it found wrong.
 */
public class ValidationErrors(
    public val errors: List<DigitalShoppingApiError>,
    override val cause: Throwable?,
) : RuntimeException("Validation failed: ${errors.size} error(s)", cause)
