package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges

/**
 * Indicates user confirmation is required before proceeding with changing the fulfillment mode.
 */
public data class ChangeFulfillmentModeChallenge(
    val accept: ContentAction.Accept<CartModel, CartChanges>,
    val cancel: ContentAction.Cancel<CartModel, CartChanges> = accept.cancel(),
) : RuntimeException()
