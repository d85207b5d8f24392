/*
 * Builds the Intents that open the shopping list screen, each optionally carrying one extra that
 * says what it was opened with: a shop-and-scan flag, a weekly ad item, a coupon or a product.
 * Every extra-bearing builder starts from createShoppingListIntent and adds a single extra under
 * its own key string, so the receiving activity must read those same keys. The favorites builder
 * targets a different activity and adds nothing.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist

import android.content.Context
import android.content.Intent
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem

object ShoppingListIntents {
    @JvmStatic
    fun createShoppingListIntent(context: Context): Intent {
        return Intent(context, ShoppingListActivity::class.java)
    }

    @JvmStatic
    fun createFromShopAndScanIntent(context: Context, fromShopAndScan: Boolean): Intent {
        return createShoppingListIntent(context).putExtra(
            "com.selrinex.intent.extra.SHOPPING_LIST_FROM_SHOP_AND_SCAN",
            fromShopAndScan
        )
    }

    @JvmStatic
    fun createWeeklyAdIntent(context: Context, weeklyAdItem: WeeklyAdItem): Intent {
        return createShoppingListIntent(context).putExtra(
            "com.selrinex.intent.extra.SHOPPING_LIST_AD",
            weeklyAdItem
        )
    }

    @JvmStatic
    fun createCouponIntent(context: Context, coupon: Coupon): Intent {
        return createShoppingListIntent(context).putExtra(
            "com.selrinex.intent.extra.SHOPPING_LIST_COUPON",
            coupon
        )
    }

    fun createFavoritesIntent(context: Context): Intent {
        return Intent(context, ShoppingListFavoritesActivity::class.java)
    }

    fun createProductIntent(context: Context, product: ProductIdentity): Intent {
        return createShoppingListIntent(context).putExtra(
            "com.selrinex.intent.extra.SHOPPING_LIST_PRODUCT",
            product
        )
    }
}
