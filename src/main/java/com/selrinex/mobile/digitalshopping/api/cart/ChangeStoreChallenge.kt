package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges

/**
 * Indicates changing the store for the user's current cart.
 *
 * @property accept action to perform if the operation is accepted
 * @property cancel action to perform if the operation is cancelled
 */
public data class ChangeStoreChallenge(
    val accept: ContentAction.Accept<Any, CartChanges>,
    val cancel: ContentAction.Cancel<Any, CartChanges>,
) : RuntimeException()
