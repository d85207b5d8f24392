package com.selrinex.mobile.products.models

/**
 * A special buy's reservation in the shopper's cart: how much of it is held for them.
 */
data class SpecialBuyInfo(val reservedQuantity: Int = 0)
