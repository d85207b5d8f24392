package com.selrinex.mobile.core.models.products

/** The cart and order models' name for a price to show. */
typealias ItemPrice = ProductPriceDisplay
