package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.items.OutOfStockItem

/**
 * An ordered item as the order screens show it: its image, name, quantity and price line (the
 * substitutions screen lists the items that were out of stock with no substitute).
 */
data class OrderItemDecorator(private val item: OutOfStockItem) {
    fun imageUrl(): String? = item.productImg?.firstOrNull()?.url

    fun getTitle(): String? = item.productName

    fun quantity(): FormattedString =
        FormattedString.format(R.string.substitution_quantity_text, item.productQuantity.toInt())

    fun subtitle(): String = item.productPrice?.priceText.orEmpty()
}
