package com.selrinex.mobile.core.error.model.common

/**
 * An error a REST service answered with, as far as the app reads it: its message.
 */
data class RestError(val message: String?)
