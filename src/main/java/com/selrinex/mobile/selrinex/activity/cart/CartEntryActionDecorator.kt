package com.selrinex.mobile.selrinex.activity.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The cart line whose options (remove, note, substitute) the shopper asked for.
 */
@Parcelize
data class CartEntryActionDecorator(val cartItem: CartItem) : Parcelable
