/*
 * Builds the display model for one product on the coupon detail screen. The product's images,
 * price texts from ProductPriceDecorator, stock and sale flags, and a check against the shopping
 * list are combined in one pass by fromProduct. Being a data class, copy() can produce updated
 * instances, for example ones with the stepper flags changed.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductImages
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductPriceDecorator
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Decorates a [ProductFullDetails] object with helpful values to store state information when updating a quantity stepper.
 *
 */
internal data class CouponDetailProductDecorator(
    val product: ProductFullDetails,
    val upc: String, //The upc cannot be null when this decorator is created
    val thumbnailUrl: String? = null,
    val thumbnailDescription: String? = null,
    val currentPrice: FormattedString? = null,
    val hasDeposit: Boolean = false,
    val regularPrice: FormattedString? = null,
    val title: String? = null,
    val weight: FormattedString? = null,
    val shouldShowWeight: Boolean = false,
    val isOutOfStock: Boolean = false,
    val isOnSale: Boolean = false,
    val amountSaved: FormattedString? = null,
    val actualQuantity: Double = 0.0,
    val inQtyStepperTransition: Boolean = false,
    val resetStepperState: Boolean = false,
    val isProductOnShoppingList: Boolean = false
) {

    companion object {
        /**
         * A computed saving exactly equal to this leaves amountSaved null. For example, price 3.0
         * and discount 3.0 give 0.0, so no text is shown, while price 5.0 and discount 1.5 give
         * 3.5.
         */
        private const val ZERO_SAVINGS = 0.0

        /**
         * The upc is always taken from product.ean, and actualQuantity is passed through
         * unchanged. An empty shoppingList makes isProductOnShoppingList false, and matching items
         * marked complete are ignored.
         */
        fun fromProduct(product: ProductFullDetails, actualQuantity: Double,shoppingList: List<ShoppingListItem>): CouponDetailProductDecorator {
            // The product service's images carry a format, not a width: its thumbnail, else its first image.
            val images = product.images.firstOrNull { it.format == ProductImages.ImageFormat.THUMBNAIL.format }
                ?: product.images.firstOrNull()


            //ProductPrice
            val productPrice = ProductPriceDecorator(product)

            // The stepper flags keep their false defaults here. isOnSale needs both the sale flag
            // and a non-null discount, and the stock status must equal "outOfStock" exactly.
            return CouponDetailProductDecorator(
                product = product,
                upc = product.ean,
                thumbnailUrl = images?.url,
                thumbnailDescription = images?.altText,
                currentPrice = productPrice.displayPriceText(),
                regularPrice = productPrice.fallbackPriceText,
                title = product.name,
                weight = productPrice.weightPriceDisplayText(),
                shouldShowWeight = productPrice.showAveragePrice,
                hasDeposit = product.depositPrice != null,
                isOutOfStock = product.stock.stockLevelStatus == "outOfStock",
                isOnSale = product.sale && product.discount != null,
                // the saving is the regular price less the sale price
                amountSaved = product.discount?.takeIf { product.sale }?.let { product.price.value - it.value }?.takeIf { it != ZERO_SAVINGS }?.let { saved: Double ->
                    val resourceId =
                        if (product.depositPrice != null) R.string.deposit_saved_amount else R.string.saved_amount
                    // The saved Double is the format argument for the deposit or plain string,
                    // chosen by whether depositPrice is present.
                    FormattedString.format(
                        resourceId,
                        saved
                    )
                },
                actualQuantity = actualQuantity,
                isProductOnShoppingList = shoppingList.any { it.isSameItem(product) && !it.isComplete }
            )
        }
    }
}
