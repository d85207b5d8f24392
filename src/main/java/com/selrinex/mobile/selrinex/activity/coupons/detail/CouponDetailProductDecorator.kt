package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductImages
import com.selrinex.mobile.core.models.products.StrikethroughPricing
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductPriceDecorator
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.products.models.Image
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
        private const val MAXIMUM_PRODUCT_THUMBNAIL_WIDTH = 200
        /**
         * Savings are matched exactly against 0.0, so any nonzero value, however small, still
         * produces a saved-amount string.
         */
        private const val ZERO_SAVINGS = 0.0

        private object ProductRankComparator : Comparator<ProductImages> {

            /**
             * Non-primary images sort first, which puts the primary image last when widths match.
             */
            override fun compare(a: ProductImages, b: ProductImages): Int = compareValues(a.isPrimary, b.isPrimary)
        }

        private object ImageWidthComparator : Comparator<Image> {

            override fun compare(a: Image, b: Image): Int = compareValues(a.width, b.width)
        }

        private class ChainedComparator(private val comparator: Comparator<ProductImages>) : Comparator<ProductImages> {

            override fun compare(a: ProductImages, b: ProductImages): Int {
                var result = comparator.compare(a, b)
                // The caption decides ties in rank, so equal-ranked images get a fixed order
                // before the stable width sort.
                if (result == 0) result = compareValues(a.caption(), b.caption())
                return result
            }
        }

        /**
         * The shopping list only sets isProductOnShoppingList. It counts only matching items that
         * are not yet complete, and an empty list gives false.
         */
        fun fromProduct(product: ProductFullDetails, actualQuantity: Double,shoppingList: List<ShoppingListItem>): CouponDetailProductDecorator {
            // Largest image that fits the thumbnail width, else the smallest larger one scaled down
            val sourceImages = product.images.filter { it.isDisplayable }
                .sortedWith(ChainedComparator(ProductRankComparator)).sortedWith(ImageWidthComparator)
            // Kotlin's sortedWith is stable, so sorting by width after rank and caption keeps that
            // order among images of equal width. Each width group therefore ends with its primary
            // image, because false sorts before true.
            val (thumbnails, others) = sourceImages.partition { it.width <= MAXIMUM_PRODUCT_THUMBNAIL_WIDTH }
            // lastOrNull takes the widest image that fits, and the primary one wins a tie in
            // width. With no image at or under 200, the narrowest wider one is used. If there are
            // no displayable images, this is null and the thumbnail fields stay null.
            val images = thumbnails.lastOrNull() ?: others.firstOrNull()?.withWidth(MAXIMUM_PRODUCT_THUMBNAIL_WIDTH)


            //ProductPrice
            val productPrice = ProductPriceDecorator(product)

            return CouponDetailProductDecorator(
                product = product,
                upc = product.upc,
                thumbnailUrl = images?.thumbnailUrl,
                thumbnailDescription = images?.altText,
                currentPrice = productPrice.displayPriceText,
                regularPrice = productPrice.fallbackPriceText,
                title = product.name,
                weight = productPrice.weightPriceDisplayText,
                shouldShowWeight = productPrice.showAveragePrice,
                hasDeposit = product.deposit != null,
                isOutOfStock = product.fulfillment.status == "outOfStock",
                isOnSale = product.strikethroughPricing != null && product.saleDetails != null && !product.isSaleSuppressed,
                amountSaved = product.strikethroughPricing?.takeIf { it.value != ZERO_SAVINGS }?.let { pricing: StrikethroughPricing ->
                    val resourceId =
                        if (product.deposit != null) R.string.deposit_saved_amount else R.string.saved_amount
                    // The deposit variant of the string is used whenever the product has a
                    // deposit, so the savings text stays consistent with hasDeposit.
                    FormattedString.format(
                        resourceId = resourceId,
                        pricing.value
                    )
                },
                actualQuantity = actualQuantity,
                isProductOnShoppingList = shoppingList.any { it.isSameItem(product) && !it.isComplete }
            )
        }
    }
}
