package com.selrinex.mobile.selrinex.activity.coupons

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailActivity
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.CouponAd

@StabilityInferred(parameters = 0)
object CouponIntents {
    /**
     * Create coupon ad coupons intent [Intent]
     *
     * @param context [Context]
     * @param ad [CouponAd]
     */
    @JvmStatic
    fun createAdCouponsIntent(
        context: Context,
        ad: CouponAd,
    ): Intent {
        // A missing bundle tag becomes an empty string rather than null, so the options object
        // always carries a non-null bundle value.
        val defaultCouponOptions = CouponOptions(bundle = ad.bundleTag ?: "")
        return Intent(context, CouponsFeatureActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.AD_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", defaultCouponOptions)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_AD_PAGE_URL", ad.imageURL)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_AD_PAGE_TITLE", ad.title)
    }

    /**
     * Coupon details intent [Intent]
     *
     * @param context [Context]
     * @param coupon [Coupon]
     * @param showPrimary
     * @param showSecondary
     * @param cdpFromSearch
     * @param isNewFeatureEnabled
     * @param searchTerm
     */
    @JvmStatic
    fun createCouponDetailsIntentWithOptions(
        context: Context,
        coupon: Coupon,
        showPrimary: Boolean,
        showSecondary: Boolean,
        cdpFromSearch: Boolean,
        isNewFeatureEnabled: Boolean = false,
        searchTerm: String? = null,
    ): Intent {
        val intent =
            if (isNewFeatureEnabled) {
                // The new screen receives the coupon and search term through its own launcher, so
                // the legacy "COUPON" extra is set only on the other branch; any reader of that
                // key sees nothing when the flag is on.
                CouponDetailActivity.createIntent(context, coupon, searchTerm)
            } else {
                CouponDetailActivityLegacy.createIntent(context).putExtra("com.selrinex.intent.extra.COUPON", coupon)
            }

        // These three flags are added after the branch so both detail screens get the same keys
        // whichever activity was chosen.
        return intent
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_PRIMARY", showPrimary)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_SHOW_SECONDARY", showSecondary)
            .putExtra("CDPfromsearch", cdpFromSearch)
    }

    /**
     * Coupon details from shopping list intent [Intent]
     *
     * @param context [Context]
     * @param coupon [Coupon]
     * @param isNewFeatureEnabled Boolean
     */
    @JvmStatic
    fun createCouponDetailsFromShoppingListIntent(
        context: Context,
        coupon: Coupon,
        isNewFeatureEnabled: Boolean,
    ): Intent {
        val intent = createCouponDetailsIntentWithOptions(
            context = context,
            coupon = coupon,
            showPrimary = false,
            showSecondary = false,
            cdpFromSearch = false,
            isNewFeatureEnabled = isNewFeatureEnabled,
            searchTerm = null,
        )
        // Set after the shared builder returns, so this flag rides on top of the all-false
        // primary, secondary and search flags and on either detail screen.
        intent.putExtra("com.selrinex.intent.extra.EXTRA_COUPON_DETAIL_FROM_SHOPPINGLIST", true)
        return intent
    }

    /**
     * Create coupons intent opening the page
     * passed as input argument
     *
     * @param context [Context]
     * @param defaultPage [CouponPage]
     */
    @JvmStatic
    fun createCouponsIntent(
        context: Context,
        defaultPage: CouponPage,
    ): Intent {
        // This opens the tabbed coupon screen under its own default-tab key, not the active-page
        // key used by the feature and filter screens.
        val intent = Intent(context, CouponActivity::class.java)
        intent.putExtra("com.selrinex.intent.extra.COUPONS_DEFAULT_TAB", defaultPage)
        return intent
    }

    /**
     * Create coupon filter intent [Intent]
     *
     * @param context [Context]
     * @param activeCouponPage [CouponPage]
     * @param couponOptions [CouponOptions]
     */
    @JvmStatic
    fun createCouponFilterIntent(
        context: Context,
        activeCouponPage: CouponPage,
        couponOptions: CouponOptions,
    ): Intent {
        // Uses the same active-page and options keys as the feature screen, so the filter screen
        // receives options in the shape that screen sends.
        return Intent(context, CouponFilterActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", activeCouponPage)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", couponOptions)
    }

    /**
     * Create bundle coupons intent [Intent]
     *
     * @param context [Context]
     * @param bundleTag Bundle tag
     * @param analyticTag Analytic tag
     * @param isLaunchedFromDeeplink if Coupons activity is launched from Deeplink
     */
    @JvmStatic
    fun createBundleCouponsIntent(
        context: Context,
        bundleTag: String?,
        analyticTag: String?,
        isLaunchedFromDeeplink: Boolean,
    ): Intent {
        // Both null tags collapse to empty strings; a caller passing null and one passing ""
        // produce identical options.
        val defaultCouponOptions =
            CouponOptions(
                bundle = bundleTag ?: "",
                analyticTag = analyticTag ?: "",
            )

        return Intent(context, CouponsFeatureActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.BUNDLE_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", defaultCouponOptions)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_IS_LAUNCHED_FROM_DEEPLINK", isLaunchedFromDeeplink)
    }

    /**
     * Create personalized coupons intent [Intent]
     *
     * @param context [Context]
     */
    @JvmStatic
    fun createPersonalizedCouponsIntent(context: Context): Intent {
        val personalizedCouponOptions =
            CouponOptions(
                personalizedCoupons = true,
                filters = true,
            )
        // The transition override is put explicitly as false here, while the other
        // feature-activity intents leave the key absent and rely on the reader's default.
        return Intent(context, CouponsFeatureActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.PERSONALIZED_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", personalizedCouponOptions)
            .putExtra("com.selrinex.intent.extra.OVERRIDE_TRANSITION", false)
    }

    /**
     * Create rewards coupons intent [Intent]
     *
     * @param context [Context]
     * @param rewardId
     */
    @JvmStatic
    fun createRewardsCouponsIntent(
        context: Context,
        rewardId: Long,
    ): Intent {
        // Built with defaults and then given the reward id by assignment, so every other option
        // keeps its default value.
        val rewardsCouponOptions = CouponOptions()
        rewardsCouponOptions.rewardId = rewardId
        return Intent(context, CouponsFeatureActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.REWARDS_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", rewardsCouponOptions)
    }

    /**
     * Create related coupons via shopping list intent [Intent]
     *
     * @param context [Context]
     */
    @JvmStatic
    fun createRelatedCouponsViaShoppingListIntent(context: Context): Intent {
        return Intent(context, RelatedCouponsViaShoppingListActivity::class.java)
    }

    /**
     * Create special offers intent [Intent]
     *
     * @param context [Context]
     * @param url
     * @param previousTrackAction
     */
    @JvmStatic
    fun createSpecialOffersIntent(
        context: Context,
        url: String? = null,
        previousTrackAction: String? = null,
    ): Intent {
        // Both extras may be null; putting a null string still creates the key, so the receiver
        // sees the key present with no value.
        return Intent(context, SpecialOffersActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_SPECIAL_OFFERS_URL", url)
            .putExtra("com.selrinex.intent.extra.EXTRA_PREVIOUS_TRACK_ACTION", previousTrackAction)
    }

    /**
     * Coupon details intent [Intent]
     *
     * @param context [Context]
     * @param coupon [Coupon]
     * @param showPrimary
     * @param showSecondary
     * @param cdpFromSearch
     */
    @JvmStatic
    fun createCouponDetailsIntent(
        context: Context,
        coupon: Coupon,
        showPrimary: Boolean,
        showSecondary: Boolean,
        cdpFromSearch: Boolean,
    ): Intent {
        // Delegates with the new-feature flag at its default of false, so this entry point always
        // opens the legacy detail screen with no search term.
        return createCouponDetailsIntentWithOptions(context, coupon, showPrimary, showSecondary, cdpFromSearch)
    }
}
