/*
 * Argument-free exception whose message getter always returns a fixed null-department text.
 */
package com.selrinex.mobile.product.service.apollo.exception

internal class ProductDepartmentNotFoundException : Exception() {
    override val message: String
        get() = "Department is null"

    companion object
}
