/*
 * Shows one product from a ProductDecorator as a nested row on the home screen. Each display
 * property reads through to the decorator on every access and keeps nothing of its own. A tap
 * first logs an analytics event chosen by the list type, then asks the callback to open that
 * product's details.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.products.models.ProductListType

class PersonalizedProductNestedItem(
    private val callback: Callback?,
    private val productDecorator: ProductDecorator,
    private val analyticsEngine: AnalyticsTracker,
    private val productType: ProductListType
) : HomeNestedItem(
    R.layout.personalized_product_nested_item
) {

    val goodThruDate: FormattedString
        get() = productDecorator.goodThruDate

    val imageUrl: String
        get() = productDecorator.imageUrl

    val priceText: FormattedString
        get() = productDecorator.priceText

    val productName: String
        get() = productDecorator.productName

    @VisibleForTesting
    val storeId: Int
        get() = productDecorator.product.storeId

    override fun getType() = HomeNestedItem.Type.FAVORITES_ON_SALE

    fun onItemTapped() {
        // Only DISCOVERY and FAVORITES_ON_SALE lists log an event, and each uses its own action
        // name. Any other list type goes straight to the callback. With no callback, the tap only
        // logs.
        when (productType) {
            ProductListType.DISCOVERY -> analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: home see suggested items"),
                TrackingFactory.createPage("menu"),
                TrackingFactory.createSection("menu")
            )

            ProductListType.FAVORITES_ON_SALE -> analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: home favorites on sale: product detail view"),
                TrackingFactory.createPage("menu"),
                TrackingFactory.createSection("menu")
            )

            else -> {}
        }
        callback?.onShowProductDetails(productDecorator.product)
    }

    fun saleVisibility(): Int {
        // INVISIBLE, rather than GONE, keeps the sale badge's space in the row when the product is
        // not on sale.
        return if (productDecorator.isOnSale) View.VISIBLE else View.INVISIBLE
    }

    @DrawableRes
    fun getImageUrlErrorFallBack(): Int {
        return R.drawable.ic_img_placeholder_plp_104x104
    }

    interface Callback {
        fun onShowProductDetails(product: ProductIdentity)
    }
}
