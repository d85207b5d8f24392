package com.selrinex.mobile.digitalshopping.domain.models

/** The product detail's name for the cart's Eligibility (product, store and cart, and what they allow). */
typealias EligibilityState = Eligibility
