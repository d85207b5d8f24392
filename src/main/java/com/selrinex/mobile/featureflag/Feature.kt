/*
 * Lists feature flags as a sealed hierarchy in which every entry pairs a key, a prefsKey and a
 * defaultEnabled value. Most entries are singleton objects. OrderSubstitutionsReview is a data
 * class that carries an optional store id, exposed through StoreIdProvider. RemoteKeyed entries
 * add a remoteKey and a defaultValue, and only they can be passed to
 * FeatureFlagRepository.getRemoteString. Several prefsKeys come from the class's simple name, so
 * renaming such a class changes that key.
 */
package com.selrinex.mobile.featureflag

sealed class Feature(val key: String, val prefsKey: String, val defaultEnabled: Boolean) {
    /**
     * prefsKey is the object's simple class name, here "UnnamedFeature"; simpleName is non-null
     * for a named object, so the assertion cannot fail.
     */
    object UnnamedFeature : Feature("", UnnamedFeature::class.simpleName!!, false)
    object SpecialBuy : Feature("special_buy_enabled", "special_buy_enabled", false)
    object MPerks4 : Feature("mperks_4_enabled", MPerks4::class.simpleName!!, false)

    object ComplexPromo :
        Feature("complex_promo_enabled", "complex_promo_enabled", false)

    object NewOrderSummary :
        Feature("new_order_summary", "new_order_summary_enabled", false)

    object ProductSortingAndFiltering :
        Feature(
            "product_sorting_and_filtering_enabled",
            "PREFS_ENABLE_PRODUCT_SORTING_AND_FILTERING",
            false
        )

    object BrowseDepartmentBreadcrumbs :
        Feature(
            "browse_department_breadcrumbs",
            BrowseDepartmentBreadcrumbs::class.simpleName!!,
            false
        )

    object CouponsInHomescreenCarousel :
        Feature("coupons_in_homescreen_carousel", "coupons_in_homescreen_carousel", false)

    object CouponsInProductListPage :
        Feature("coupons_in_product_list_page", "coupons_in_product_list_page", false)

    object CuratedMarketingCarousels :
        Feature("curated_marketing_carousels_enabled", "curated_marketing_carousels_enabled", false)

    /**
     * One of three entries that default to enabled, along with NewHomeScreen and
     * ShopAndScanAvailable; its prefsKey does not match its key.
     */
    object DepartmentTierExperience :
        Feature("department_tier_experience_enabled", "new_department_tiers_flow_toggled", true)

    object DarkMode :
        Feature("dark_mode_enabled", "PREFS_ENABLE_DARK_MODE", false)

    object DiscoverNewItemsCarousel :
        Feature("discover_new_items_carousel_enabled", "discover_new_items_carousel_enabled", false)

    object FlyBuyPickup :
        Feature("fly_buy_pickup_enabled", "fly_buy_enabled", false)

    object HomeScreenBetaOptIn :
        Feature("home_screen_beta_opt_in", "home_screen_beta_opt_in_enabled", false)

    object ItemLevelSavings :
        Feature("item_level_savings_enabled", "item_level_savings_enabled", false)

    object NewFavorites :
        Feature("new_favorites_enabled", "PREFS_SHOW_NEW_FAVORITES", false)

    object BatchCartModifications :
        Feature(
            "batch_cart_modifications_UNPUBLISHED",
            BatchCartModifications::class.simpleName!!,
            false
        )

    object NewCreateAccountScreen :
        Feature("new_create_account_screen_enabled", "new_create_account_flow_enabled", false)

    object NewCouponDetailScreen :
        Feature("new_coupon_detail_screen_enabled", "new_coupon_detail_screen_enabled", false)

    object NewHomeScreen :
        Feature("new_home_screen_enabled", "PREFS_ENABLE_NEW_HOME_SCREEN", true)

    object NewHomeScreenFeedback :
        Feature("new_home_screen_feedback", "new_home_screen_feedback", false)

    object NewOrderDetailsReview :
        Feature("new_order_details_review_enabled", "new_order_details_review_enabled", false)

    /** The order summary's action button reads "Reorder items" (it adds the order's items to the cart either way). */
    object ReorderItems : Feature("reorder_items_enabled", "reorder_items_enabled", false)

    object NewOrdersAndReceiptsMenu :
        Feature(
            "new_orders_and_receipts_menu_enabled",
            "new_orders_and_receipts_menu_enabled",
            false
        )

    object NewShoppingList :
        Feature("new_shopping_list_enabled", NewShoppingList::class.simpleName!!, false)

    object OosItemsRemainInCart :
        Feature("oos_items_remain_in_cart", "OOS_items_remain_enabled", false)

    /**
     * Unlike the objects, instances compare by storeId, so OrderSubstitutionsReview(5) equals
     * another OrderSubstitutionsReview(5) but not OrderSubstitutionsReview(); all instances share
     * the same key, prefsKey and default.
     */
    data class OrderSubstitutionsReview(val storeId: Int? = null) :
        Feature(
            "order_item_substitution_enabled_stores",
            OrderSubstitutionsReview::class.simpleName!!,
            false
        ), StoreIdProvider {
        // A missing store id becomes -1, so OrderSubstitutionsReview() gives -1 and
        // OrderSubstitutionsReview(42) gives 42.
        override val storeIdValue = storeId ?: -1
    }

    object ProactiveSubstitutions :
        Feature("proactive_substitutions_enabled", "proactive_substitutions_enabled", false)

    object QueueItQueueId :
        Feature("queue-it-queue-id-enabled", QueueItQueueId::class.simpleName!!, false),
        RemoteKeyed {
        /**
         * remoteKey is a separate string from key; this object does not override defaultValue, so
         * it uses the getter from RemoteKeyed.
         */
        override val remoteKey = "akedgetest001"
    }

    object ShowOosRecommendations :
        Feature("show_oos_recommendations", "show_oos_recommendations", false)

    object ShopAndScanAvailable :
        Feature("shop_and_scan_available", "shop_and_scan_available_enabled", true)

    object ShopAndScanRedesign :
        Feature("shop_and_scan_redesign", "shop_and_scan_redesign_enabled", false)

    object SponsoredProducts :
        Feature("sponsored_products", SponsoredProducts::class.simpleName!!, false)

    /**
     * Implemented here only by OrderSubstitutionsReview, which maps a null store id to -1.
     */
    interface StoreIdProvider {
        val storeIdValue: Int
    }

    interface RemoteKeyed {
        val remoteKey: String
        /**
         * A getter with a body, so implementers may omit it; its value is computed on each read
         * rather than stored.
         */
        val defaultValue: String
            get() = ""
    }
}
