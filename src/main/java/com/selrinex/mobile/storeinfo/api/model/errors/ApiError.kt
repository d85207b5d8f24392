package com.selrinex.mobile.storeinfo.api.model.errors

/**
 * Error shape for store info API responses that expose a readable message.
 */
interface ApiError {
    val message: String
}
