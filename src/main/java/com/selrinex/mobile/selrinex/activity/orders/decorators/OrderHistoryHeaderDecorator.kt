package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString

/**
 * A section header of the order history list: the orders after it, up to the next header, sit
 * under its title.
 */
data class OrderHistoryHeaderDecorator(val title: FormattedString) : OrderDecoratorHolder()
