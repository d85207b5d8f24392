package com.selrinex.mobile.digitalshopping.api.cart.model

import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.selrinex.mobile.products.models.ProductFullDetails
import kotlinx.parcelize.Parcelize

/**
 * One line of the cart in the app's terms: the product, how much of it, and its prices. Only the
 * product is required; a product not yet in the cart has entry number -1 and quantity 0.
 */
@Parcelize
data class CartItem2(
    val entryNumber: Int = -1,
    val product: ProductFullDetails,
    val quantity: Double = 0.0,
    val basePrice: ProductPriceDisplay? = null,
    val totalPrice: ProductPriceDisplay = createPriceDisplay(),
) : Parcelable

/**
 * Converts a cart line of the cart service to a cart item. The whole-unit quantity wins when it is
 * set; a weighed item comes with only the fractional quantity.
 */
internal fun toCartItem(cartEntry: EntryJson): CartItem2 =
    CartItem2(
        entryNumber = cartEntry.entryNumber,
        product = cartEntry.product,
        quantity = if (cartEntry.quantity != 0L) cartEntry.quantity.toDouble() else cartEntry.quantityValue,
        basePrice = cartEntry.basePrice,
        totalPrice = cartEntry.totalPrice,
    )
