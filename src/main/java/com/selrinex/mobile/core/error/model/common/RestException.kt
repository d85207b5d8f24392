/*
 * Wraps an optional RestError as an unchecked exception carrying its message.
 */
package com.selrinex.mobile.core.error.model.common

class RestException(
    val restError: RestError?,
    cause: Throwable?
) : RuntimeException(restError?.message, cause)
