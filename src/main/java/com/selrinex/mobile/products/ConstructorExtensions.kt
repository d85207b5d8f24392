package com.selrinex.mobile.products

import io.constructor.core.ConstructorIo

/**
 * Kotlin extension that applies [parameter] to this Constructor object and returns the same instance.
 */
fun ConstructorIo.applyParameter(parameter: String?): ConstructorIo {
    // The return value of i is discarded; the receiver itself is returned so calls can be chained.
    this.i(parameter)
    return this
}
