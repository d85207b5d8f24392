package com.selrinex.mobile.products

import io.constructor.core.b

/**
 * Kotlin extension that applies [parameter] to this Constructor object and returns the same instance.
 */
fun b.applyParameter(parameter: String?): b {
    // The return value of i is discarded; the receiver itself is returned so calls can be chained.
    this.i(parameter)
    return this
}
