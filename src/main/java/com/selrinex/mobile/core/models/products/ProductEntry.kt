package com.selrinex.mobile.core.models.products

/** The cart screen's name for the product of a cart line. */
typealias ProductEntry = ProductIdentity
