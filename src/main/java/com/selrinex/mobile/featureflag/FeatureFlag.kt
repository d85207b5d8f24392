package com.selrinex.mobile.featureflag

/**
 * Flags the newer screens read by name. The remote key and the local override key are the same
 * name; each is off by default, so a screen keeps its older path until the remote config or a
 * local override turns the flag on.
 */
sealed class FeatureFlag(key: String) : Feature(key, key, false) {
    object AcculynkEbt : FeatureFlag("acculynk_ebt_enabled")
    object CartOrderSummary : FeatureFlag("cart_order_summary_enabled")
    object CartOutOfStock : FeatureFlag("cart_out_of_stock_enabled")
    object CouponsV2 : FeatureFlag("coupons_v2_enabled")
    object CreateAccountFlow : FeatureFlag("create_account_flow_enabled")
    object EbtTimeoutDialog : FeatureFlag("ebt_timeout_dialog_enabled")
    object OutOfStockImages : FeatureFlag("out_of_stock_images_enabled")
    object Subscriptions : FeatureFlag("subscriptions_enabled")

    object Browser {
        object ExternalUrl : FeatureFlag("browser_external_url_enabled")
    }

    object DigitalReceipts {
        object ADD_STORE_RECEIPT : FeatureFlag("add_store_receipt_enabled")
    }

    object FeatureFlagKeys {
        object MESSAGING_COPY : FeatureFlag("messaging_copy_enabled")
    }

    object ProductDetail {
        object ItemLocation : FeatureFlag("product_detail_item_location_enabled")
    }

    object Reviews {
        object REVIEW_CARD : FeatureFlag("review_card_enabled")
    }
}
