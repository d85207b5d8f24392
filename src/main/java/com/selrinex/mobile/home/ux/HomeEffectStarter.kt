/*
 * Collects the view model's one-shot effects and turns each into an action on the activity:
 * starting screens, launching result launchers, or showing alerts and snackbars. Collection runs
 * in the activity's lifecycleScope, so it stops when that scope is cancelled. Each effect's
 * handling runs inside onEach, so effects are handled in the order they are emitted. Every
 * snackbar goes through the host that adsTheme.awaitSnackbarHost returns.
 */
package com.selrinex.mobile.home.ux

import analytics.TrackingAction
import androidx.lifecycle.lifecycleScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.ui.products.model.ProductItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ActivityLauncher
import navigation.AnalyticsTracker
import snackbar.SnackbarDuration
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class HomeEffectStarter(
    private val activity: HomeComposeActivity,
    private val adsTheme: AdsThemeScope
) {
    /**
     * The Job returned by launchIn is discarded, so the collection cannot be cancelled from here.
     * Each call to start launches another collector that lives until lifecycleScope ends.
     */
    fun start() {
        activity.viewModel.effects
            .onEach { effect ->
                when (effect) {
                    is HomeViewContracts.HomeEffect.ShowAlert ->
                        with(activity) { showAlert(effect.title, effect.message, effect.confirmLabel, effect.dismissLabel) }
                    is HomeViewContracts.HomeEffect.NavigateToProduct ->
                        activity.startActivity(
                            activity.productNavigator.productDetailIntent(
                                effect.fetchProductDetail,
                                true,
                                true,
                                false,
                                effect.product?.analyticsInfo?.analyticStates,
                            ),
                        )
                    is HomeViewContracts.HomeEffect.OpenIntent -> {
                        // The ExternalUrl feature flag is read again for every OpenIntent effect.
                        // A flag change therefore applies to the next deep link without restarting
                        // the collector.
                        val intent = activity.productNavigator.deepLinkIntent(
                            context = activity,
                            deepLink = effect.deepLink,
                            enabledBrowserForExternalUrl = activity.featureFlags.isEnabled(FeatureFlag.Browser.ExternalUrl),
                        )
                        activity.startActivity(intent)
                    }
                    // NavigateBack does not finish this activity. It starts a new intent from
                    // ActivityLauncher.newIntent.
                    HomeViewContracts.HomeEffect.NavigateBack ->
                        activity.startActivity(ActivityLauncher.newIntent(activity))
                    is HomeViewContracts.HomeEffect.NavigateToCategory ->
                        activity.startActivity(
                            activity.navigator.categoryIntent(effect.categoryId, categoryName = effect.categoryName)
                        )
                    is HomeViewContracts.HomeEffect.NavigateToSearch ->
                        activity.startActivity(activity.navigator.searchIntent(effect.searchTerm, effect.searchType))
                    // The cart is opened through a result launcher rather than startActivity, so
                    // the activity gets a result back. fromHome = true marks the request as coming
                    // from this screen.
                    HomeViewContracts.HomeEffect.NavigateToCart ->
                        activity.cartLauncher.launch(ActivityLauncher.newResultIntent(activity, fromHome = true))
                    is HomeViewContracts.HomeEffect.ShowList ->
                        activity.startActivity(activity.navigator.listIntent(ArrayList(effect.items)))
                    is HomeViewContracts.HomeEffect.ShowMessage ->
                        adsTheme.awaitSnackbarHost().showSnackbar(
                            activity.getString(effect.messageRes),
                            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.ShortSnackbarStyle,
                        )
                    is HomeViewContracts.HomeEffect.ShowDialog -> {
                        // ShowDialog always shows a long snackbar first. Its action opens the
                        // default screen. The low-stock check below runs after the showSnackbar
                        // call whether or not the user taps that action.
                        adsTheme.awaitSnackbarHost().showSnackbar(
                            title = activity.getString(effect.titleRes),
                            description = activity.getString(effect.descriptionRes),
                            duration = SnackbarDuration.Long,
                            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.LongSnackbarStyle,
                            action = { launchDefaultScreen(activity) }
                        )
                        // With a null product, the effect ends after the snackbar.
                        val product = effect.product
                        if (product != null) {
                            val productDetailItem = ProductItem.fromProduct(product)
                            // Only low-stock items go on: they are tracked and then the low-stock
                            // screen is opened. Items that are not low stock are left alone.
                            if (productDetailItem.inventory.isLowStock) {
                                AnalyticsTracker.trackProductAction(
                                    context = activity,
                                    item = productDetailItem,
                                    actionTrack = TrackingAction.ProactiveLowStock,
                                    screen = "home page"
                                )
                                val launcher = activity.lowStockLauncher
                                // The low-stock launcher is given the activity's own intent, the
                                // one this activity was started with, not a new one.
                                launcher.launch(activity.intent)
                            }
                        }
                    }

                    is HomeViewContracts.HomeEffect.ShowWarning ->
                        adsTheme.awaitSnackbarHost().showSnackbar(
                            activity.getString(effect.messageRes),
                            duration = SnackbarDuration.Long,
                            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.ShortSnackbarStyle,
                        )
                    is HomeViewContracts.HomeEffect.ShowErrorMessage ->
                        adsTheme.awaitSnackbarHost().showSnackbar(
                            activity.getString(effect.messageRes),
                            duration = SnackbarDuration.Long,
                            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.LongSnackbarStyle,
                        )
                }
            }.launchIn(activity.lifecycleScope)
    }

    /**
     * This always starts the default screen and returns true. The true result is what the snackbar
     * action lambda hands back.
     */
    private fun launchDefaultScreen(activity: HomeComposeActivity): Boolean {
        activity.startActivity(activity.navigator.defaultScreenIntent())
        return true
    }
}
