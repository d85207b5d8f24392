/*
 * Function value that forwards each product carousel action, unchanged, to the home activity's
 * onProductCarouselAction.
 */
package com.selrinex.mobile.home.ux

import com.selrinex.mobile.ui.homescreen.carousel.action.ProductCarouselAction

internal class ProductCarouselActionHandler(
    private val receiver: HomeComposeActivity,
) : (ProductCarouselAction) -> Unit {
    override fun invoke(p1: ProductCarouselAction) = receiver.onProductCarouselAction(p1)
}
