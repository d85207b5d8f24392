/*
 * Describes product stock states, each exposing an integer level.
 */
package com.selrinex.mobile.core.models.products

sealed class StockStatus {

    open val level: Int get() = 0

    data class InStock(override val level: Int = 0) : StockStatus()

    data class LowStock(override val level: Int = 0) : StockStatus()

    data class InStoreOnly(override val level: Int = 0) : StockStatus()

    /**
     * Singleton with no level of its own; it reports the base default of 0.
     */
    object OutOfStock : StockStatus()
}
