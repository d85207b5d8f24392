/*
 * Supplies a new PromoAppliedMessage with the same fixed confirmation text on each call.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.domain.models.PromoAppliedMessage

private object PromoAppliedMessageSupplier : () -> PromoAppliedMessage {
    override fun invoke(): PromoAppliedMessage {
        return PromoAppliedMessage("Promo code applied!")
    }
}
