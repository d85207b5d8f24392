package com.selrinex.mobile.content

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.RewardsIntents
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's intent router: turns deep links (selrinex://<authority>/<path>), deep link flags (the
 * intent codes of [NavigationDestination]), shortcuts and drawer destinations into intents for the
 * screens. Screens are named by class name, so a destination whose screen is not in the app
 * resolves to no activity and stays out of reach.
 */
@Singleton
class SelrinexIntent @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        const val SCHEME = "selrinex"
        const val EXTRA_DEEP_LINK_FLAGS = "com.selrinex.intent.extra.DEEP_LINK_FLAGS"
        const val EXTRA_SHORTCUT_ID = "com.selrinex.intent.extra.EXTRA_SHORTCUT_ID"
        private const val EXTRA_AUTHENTICATED = "authenticated"

        /** The flags of a link that names no screen. */
        const val NO_DESTINATION = 268437056

        private const val APP = "com.selrinex.mobile.selrinex.activity"
        private const val HOME_SCREEN = "$APP.home.legacy.HomeActivityLegacy"
        private const val ORDER_SCREEN = "$APP.orders.OrderDetailActivity"

        /** The screen of each deep link flag. */
        private val SCREENS = mapOf(
            NavigationDestination.HOME.intentCode to HOME_SCREEN,
            NavigationDestination.DEPARTMENTS.intentCode to "$APP.find.viewmodel.TierDepartmentsActivity",
            NavigationDestination.COUPONS.intentCode to "$APP.coupons.CouponActivity",
            NavigationDestination.REWARDS.intentCode to "$APP.rewards.RewardsActivity",
            NavigationDestination.CART.intentCode to "$APP.cart.CartActivity",
            NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode to "$APP.digitalreceipts.ReceiptsAndSavingsActivity",
            NavigationDestination.SHOPPING_LIST.intentCode to "$APP.shoppinglist.ShoppingListActivity",
            NavigationDestination.WEEKLY_AD.intentCode to "com.selrinex.mobile.weeklyad.WeeklyAdSelectionActivity",
            NavigationDestination.MCC.intentCode to "$APP.rewards.AvailableMccDetailsActivity",
            NavigationDestination.PHOTO.intentCode to "com.selrinex.mobile.photo.PhotoLandingActivity",
            NavigationDestination.SETTINGS.intentCode to "$APP.settings.SettingsGeneralActivity",
            NavigationDestination.HELP.intentCode to "$APP.settings.HelpActivity",
            NavigationDestination.SHOP_AND_SCAN.intentCode to "$APP.shopandscan.ShopAndScanActivity",
            NavigationDestination.ORDER_HISTORY.intentCode to "$APP.orders.OrdersActivity",
            NavigationDestination.DESIGN_CATALOG.intentCode to "com.selrinex.mobile.core.design.ThemeCatalogActivity",
            NavigationDestination.DEBUG_OPTIONS.intentCode to "$APP.settings.debug.DebugOptionsActivity",
            NavigationDestination.BETA_OPT_IN.intentCode to "$APP.optin.BetaOptInActivity",
            // the home's available rewards card: the rewards, which open on their available page
            AVAILABLE_REWARDS to "$APP.rewards.RewardsActivity",
            // the home's earned and in-progress reward cards: the rewards, on the page that REWARD_PAGES names
            EARNED_REWARDS to "$APP.rewards.RewardsActivity",
            IN_PROGRESS_REWARDS to "$APP.rewards.RewardsActivity",
        )

        /** The deep link flags of the rewards' earned and in-progress pages. */
        private const val EARNED_REWARDS = 164
        private const val IN_PROGRESS_REWARDS = 166

        /** The rewards page that the rewards screen opens on for each deep link flag (its launch intent's page). */
        private val REWARD_PAGES = mapOf(EARNED_REWARDS to RewardPage.EARNED, IN_PROGRESS_REWARDS to RewardPage.IN_PROGRESS)

        /** The deep link flags of the rewards' available page. */
        private const val AVAILABLE_REWARDS = 168

        /** The deep link flags of each deep link path (the first path segment, else the authority). */
        private val PATHS = mapOf(
            "home" to NavigationDestination.HOME.intentCode,
            "departments" to NavigationDestination.DEPARTMENTS.intentCode,
            "coupons" to NavigationDestination.COUPONS.intentCode,
            "rewards" to NavigationDestination.REWARDS.intentCode,
            "cart" to NavigationDestination.CART.intentCode,
            "savings" to NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode,
            "receipts" to NavigationDestination.RECEIPTS_AND_SAVINGS.intentCode,
            "shoppinglist" to NavigationDestination.SHOPPING_LIST.intentCode,
            "weeklyad" to NavigationDestination.WEEKLY_AD.intentCode,
            "photo" to NavigationDestination.PHOTO.intentCode,
            "settings" to NavigationDestination.SETTINGS.intentCode,
            "help" to NavigationDestination.HELP.intentCode,
            "shopandscan" to NavigationDestination.SHOP_AND_SCAN.intentCode,
            "orders" to NavigationDestination.ORDER_HISTORY.intentCode,
        )
    }

    /** The in-app link of a path (selrinex://<path>). */
    fun deepLinkUri(path: String): Uri = Uri.parse("$SCHEME://$path")

    fun isInternalUrl(url: String): Boolean = Uri.parse(url).scheme == SCHEME

    fun isDeepLink(url: String?): Boolean = url != null && isInternalUrl(url)

    /** The deep link flags of an in-app link; [NO_DESTINATION] when it names no screen. */
    fun getDeepLinkFlags(url: String): Int {
        if (!isInternalUrl(url)) return NO_DESTINATION
        val uri = Uri.parse(url)
        val key = (uri.pathSegments.firstOrNull() ?: uri.host).orEmpty().lowercase()
        return PATHS[key] ?: NO_DESTINATION
    }

    /** The screen for the deep link flags, or null when the app has no screen for them. */
    fun deepLinkIntent(context: Context, deepLinkFlags: Int, extras: Bundle?): Intent? {
        val screen = SCREENS[deepLinkFlags] ?: return null
        val intent = Intent().setClassName(context, screen).putExtra(EXTRA_DEEP_LINK_FLAGS, deepLinkFlags)
        REWARD_PAGES[deepLinkFlags]?.let { intent.putExtra(RewardsIntents.EXTRA_REWARDS_PAGE, it) }
        extras?.let { intent.putExtras(it) }
        return intent.takeIf { isInApp(context, screen) }
    }

    /** Whether the app (its manifest) has the screen. */
    private fun isInApp(context: Context, screen: String): Boolean = try {
        context.packageManager.getActivityInfo(ComponentName(context, screen), 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun deepLinkUrlIntent(context: Context, url: String?): Intent? =
        url?.let { shortLinkIntent(context, it) ?: deepLinkIntent(context, getDeepLinkFlags(it), null)?.setData(Uri.parse(it)) }

    /** An order's short link (selrinex://<authority>/c?shortCode=...): the order's screen, which resolves the code. */
    private fun shortLinkIntent(context: Context, url: String): Intent? {
        val uri = Uri.parse(url)
        if (!isInternalUrl(url) || uri.pathSegments.firstOrNull() != "c") return null
        return uri.getQueryParameter("shortCode")?.takeIf { isInApp(context, ORDER_SCREEN) }
            ?.let { Intent().setClassName(context, ORDER_SCREEN).putExtra("orderID", "").putExtra("shortCode", it) }
    }

    fun externalUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** An email to the store's customer care, written in the shopper's email app. */
    fun createContactUsIntent(context: Context): Intent? =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contact_us_email_subject))

    /** The shopper's feedback on the app, written in the shopper's email app. */
    fun createFeedbackEmailIntent(context: Context): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.rate_app_feedback_title))

    /** An in-app link's screen, else the app that shows the url. */
    fun createUrlIntent(url: String): Intent = deepLinkUrlIntent(context, url) ?: externalUrlIntent(url)

    /** Opens the catalog page of the url. */
    fun startCatalog(context: Context, url: String) {
        context.startActivity(createUrlIntent(url))
    }

    /** Opens the feedback page at [url]. */
    fun openFeedback(context: Context, url: String) = openUrl(context, url)

    /** Opens the url: its in-app screen, else the app that shows it. */
    fun openUrl(context: Context, url: String) {
        context.startActivity(createUrlIntent(url))
    }

    /** The store credit card's pages: the card, its account and the rewards' terms. */
    fun openCreditCardLink(context: Context) = openUrl(context, context.getString(R.string.selrinex_credit_card_url))

    fun openCreditCardAccount(context: Context) = openUrl(context, context.getString(R.string.selrinex_credit_card_account_url))

    fun openDisclaimer(context: Context) = openUrl(context, context.getString(R.string.selrinex_credit_card_disclaimer_url))

    /** The program's terms and its privacy policy (the pharmacy walkthrough's terms page links them). */
    fun openTermsAndConditions(context: Context) = openUrl(context, context.getString(R.string.terms_of_use_url))

    fun openPrivacyPolicy(context: Context) = openUrl(context, context.getString(R.string.privacy_policy_url))

    /** The phone app's dialer with the number filled in. */
    fun createDialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    /** The app's page in the store app. */
    fun getPlayStoreIntent(context: Context): Intent =
        externalUrlIntent("market://details?id=" + context.packageName)

    /** The app's page on the store's web site, for devices without the store app. */
    fun getPlayStoreWebIntent(context: Context): Intent =
        externalUrlIntent("https://play.google.com/store/apps/details?id=" + context.packageName)

    /** The app's page in the system settings, where the shopper grants its permissions. */
    fun createIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /** The deep link's screen, or else the screen of the dashboard link; null when the app has neither. */
    fun deepLinkIntent(context: Context, deepLink: Uri, dashboardLink: Int): Intent? =
        deepLinkUrlIntent(context, deepLink.toString()) ?: deepLinkIntent(context, dashboardLink, null)

    /** A maps app's search for the address, or null when no app can show it. */
    fun mapIntent(context: Context, streetAddress: String, city: String, state: String, zipCode: String): Intent? =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("$streetAddress, $city, $state $zipCode")))
            .takeIf { it.resolveActivity(context.packageManager) != null }

    fun createHomeIntent(context: Context, authenticated: Boolean = true): Intent =
        Intent().setClassName(context, HOME_SCREEN).putExtra(EXTRA_AUTHENTICATED, authenticated)

    /** The screen of a drawer destination, or null when it is not in the app. */
    fun intentForDestination(context: Context, destination: NavigationDestination): Intent? =
        deepLinkIntent(context, destination.intentCode, null)

    fun destinationForShortcut(shortcutId: String): NavigationDestination =
        NavigationDestination.values().firstOrNull { it.name.equals(shortcutId, ignoreCase = true) }
            ?: NavigationDestination.HOME

    fun intentForShortcut(context: Context, shortcutId: String?): Intent? =
        shortcutId?.let { intentForDestination(context, destinationForShortcut(it)) }
            ?.putExtra(EXTRA_SHORTCUT_ID, shortcutId)

    /**
     * Opens a destination that is no screen of the app; true when it was one. Screens are opened
     * through their intents.
     */
    fun openDestination(destination: NavigationDestination): Boolean = false

    fun defaultIntent(context: Context, authenticated: Boolean, shortcutId: String?): Intent =
        createHomeIntent(context, authenticated).putExtra(EXTRA_SHORTCUT_ID, shortcutId)
}
