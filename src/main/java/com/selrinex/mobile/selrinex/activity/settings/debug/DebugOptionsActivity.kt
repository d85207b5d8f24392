/*
 * Hosts a debug screen that shows one tri-state toggle per feature flag, stores each toggle change
 * in featureManager's local state, and displays the device's Firebase Cloud Messaging token.
 * onCreate wires things in a fixed order: it binds the views, seeds each toggle from the stored
 * local state, and only then attaches the change listeners. Because of that order, seeding does
 * not write back to featureManager. Two extra buttons write to and query the local cart Room
 * database off the main thread, and the OosItemsRemainInCart flag controls whether they are
 * enabled. Every Rx subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.selrinex.mobile.selrinex.activity.settings.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.local.CartModificationEntity
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents.createSearchIntent
import com.selrinex.mobile.selrinex.activity.find.model.SearchType
import com.selrinex.mobile.selrinex.databinding.FeatureFlagsBindingBase
import com.selrinex.mobile.utils.alert.ScanErrorAlert
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/** Activity for displaying debug information internally. */
class DebugOptionsActivity : DebugOptionsActivityBase(), ToolbarHost {

    /**
     * Collects the Rx subscriptions made here so onDestroy can cancel them together and no late
     * callback reaches the views.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read by openSearch to allow product search only when a store is selected.
     */
    @Inject lateinit var store: StoreService2
    /**
     * Source of the cart DAO used by both experimental cart buttons.
     */
    @Inject lateinit var cartRoomDatabase: CartRoomDatabase
    @Inject lateinit var firebaseMessaging: FirebaseMessaging

    /**
     * Assigned in onCreate. The toolbar getter and every helper read it, so none of them may run
     * before onCreate sets it.
     */
    lateinit var binding: FeatureFlagsBindingBase

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Suppresses the lint check for ignored return values, such as the Task returned by
     * addOnSuccessListener.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FeatureFlagsBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar { onNavigateUp() }

        // Toolbar menu clicks go to onDebugMenuItemSelected, which handles only the search item.
        binding.toolbar.setOnMenuItemClickListener { item ->
            onDebugMenuItemSelected(item)
        }

        // Pairs each feature flag with the list item that controls it. Both loops below walk this
        // same map, so adding a flag here gives it both seeding and a listener.
        val featureBindings = mapOf(
            Feature.QueueItQueueId to binding.featureQueueitQueueId,
            Feature.DepartmentTierExperience to binding.featureDepartmentTierExperience,
            Feature.NewHomeScreen to binding.featureHomeScreen2,
            Feature.NewCouponDetailScreen to binding.featureNewCouponDetail,
            Feature.NewFavorites to binding.featureNewFavorites,
            Feature.DarkMode to binding.featureDarkMode,
            Feature.ProductSortingAndFiltering to binding.featureProductSortingAndFiltering,
            Feature.NewOrderSummary to binding.featureNewOrderSummary,
            Feature.BrowseDepartmentBreadcrumbs to binding.featureBrowseDepartmentBreadcrumbs,
            Feature.ShopAndScanRedesign to binding.featureShopAndScanRedesign,
            Feature.HomeScreenBetaOptIn to binding.featureHomeScreenBetaOptIn,
            Feature.NewHomeScreenFeedback to binding.featureNewHomeScreenFeedback,
            Feature.FlyBuyPickup to binding.featureFlybuyPickup,
            Feature.ItemLevelSavings to binding.featureItemLevelSavings,
            Feature.OrderSubstitutionsReview() to binding.featureOrderSubstitutionsReview,
            Feature.NewOrderDetailsReview to binding.featureNewOrderDetails,
            Feature.BatchCartModifications to binding.featureBatchCartModifications,
            Feature.OosItemsRemainInCart to binding.featureOosInCart,
            Feature.SponsoredProducts to binding.featureSponsoredProducts,
            Feature.SpecialBuy to binding.featureSpecialBuy,
            Feature.NewCreateAccountScreen to binding.featureNewCreateAccount,
            Feature.CuratedMarketingCarousels to binding.featureCuratedMarketingCarousels,
            Feature.ShopAndScanAvailable to binding.featureShopAndScanAvailable,
            Feature.DiscoverNewItemsCarousel to binding.featureDiscoverNewItems,
            Feature.NewOrdersAndReceiptsMenu to binding.featureOrdersAndReceiptsMenu,
            Feature.ProactiveSubstitutions to binding.featureProactiveSubstitutions,
            Feature.NewOrdersAndReceiptsMenu to binding.featureOrdersAndReceiptsMenu,
            Feature.CouponsInHomescreenCarousel to binding.featureCouponCarousel,
            Feature.MPerks4 to binding.featureMPerks4,
            Feature.NewShoppingList to binding.featureShoppingList,
            Feature.CouponsInProductListPage to binding.featureCouponsInProductListPage,
            Feature.ShowOosRecommendations to binding.featureShowOosRecommendations,
            Feature.ComplexPromo to binding.featureComplexPromo,
            Feature.UnnamedFeature to binding.featureUnnamedFeature,
        )

        // Pre-configuring the UI with the correct state before adding listeners to prevent unexpected results
        featureBindings.forEach { (feature, listItem) ->
            listItem.setState(featureManager.getLocalState(feature))
        }

        // Each toggle change writes the chosen TriState as the flag's local override and shows a
        // toast with the key and value. The items were seeded beforehand, so only later changes
        // reach this listener.
        featureBindings.forEach { (feature, listItem) ->
            listItem.setOnToggleStateChangedListener { _, state ->
                featureManager.setLocalState(feature, state)
                Toast.makeText(listItem.context, "feature ${feature.key} is ${state.toBoolean()}", Toast.LENGTH_LONG).show()
            }
        }

        // Keep the experimental cart buttons in sync with the flag
        featureManager.observeEnabled(Feature.OosItemsRemainInCart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isOn ->
                updateButtonsEnabled(isOn)
            }, { error ->
                Timber.e(error)
            })
            .disposeWith(disposables)

        // Only success is handled. If the token request fails, the status text keeps its layout
        // value.
        firebaseMessaging.token.addOnSuccessListener {
            setStatusText(it)
        }

        // Each cart button passes itself in, so its handler can disable and later re-enable
        // exactly that button.
        val addToCartButton = binding.experimentalCartAddButton
        addToCartButton.setOnClickListener { v ->
            onCartAddClicked(addToCartButton, v)
        }

        val lookupCartButton = binding.experimentalCartLookupButton
        lookupCartButton.setOnClickListener { v ->
            onCartLookupClicked(lookupCartButton, v)
        }
    }

    /**
     * Clears the subscriptions before super so pending io work stops delivering results to this
     * activity's views.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Returns true only for the search item, so the toolbar treats every other item as unhandled.
     */
    private fun onDebugMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.debug_search -> {
                openSearch()
                true
            }

            else -> false
        }
    }

    private fun openSearch() {
        // Product search needs a selected store. Without one, an error alert is shown instead of
        // launching the search.
        if (store.isStoreSelected) {
            startActivity(createSearchIntent(this, SearchType.PRODUCT))
        } else {
            ScanErrorAlert(this, 536872912).show()
        }
    }

    // Disables the experimental cart buttons while the flag is on
    private fun updateButtonsEnabled(enabled: Boolean) {
        binding.experimentalCartLookupButton.isEnabled = !enabled
        binding.experimentalCartAddButton.isEnabled = !enabled
    }

    private fun setStatusText(value: String) {
        binding.debugFcmServiceToken.text = value
    }

    /**
     * Disables the button until the lookup completes so repeated taps don't stack lookups. The
     * lookup result itself is not used. Only a successful completion re-enables the button, and an
     * error is just logged. The flag observer in onCreate can also change the button's enabled
     * state at any time.
     */
    private fun onCartLookupClicked(button: MaterialButton, v: View?) {
        button.isEnabled = false

        val orderedItemCode = "4011"

        // The DAO call runs on the io scheduler, and its completion is observed on the main
        // thread, where changing the button is allowed.
        val disposable = cartRoomDatabase.cartDao()
            .lookupItem(orderedItemCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enableCartLookupButton(button) },
                { t -> Timber.e(t) },
            )
        disposable.disposeWith(disposables)
    }

    private fun enableCartLookupButton(button: MaterialButton) {
        button.isEnabled = true
    }

    /**
     * Inserts a fixed cart modification row for the same item code the lookup uses. The button
     * stays disabled until the insert succeeds, and an error is only logged.
     */
    private fun onCartAddClicked(button: MaterialButton, v: View?) {
        button.isEnabled = false

        val orderedItemCode = "4011"

        // The entity holds fixed test values: quantity 1, quantityAdded -1 and the status
        // "noStock".
        val disposable = cartRoomDatabase.cartDao()
            .insert(
                CartModificationEntity(
                    quantityAdded = -1,
                    statusCode = "noStock",
                    code = orderedItemCode,
                    quantity = 1,
                ),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enableCartAddButton(button) },
                { t -> Timber.e(t) },
            )
        disposable.disposeWith(disposables)
    }

    private fun enableCartAddButton(button: MaterialButton) {
        button.isEnabled = true
    }

    /**
     * A named companion, so callers build the launch intent with
     * DebugOptionsActivity.createIntent(context).
     */
    companion object Launcher {
        fun createIntent(context: Context): Intent = Intent(context, DebugOptionsActivity::class.java)
    }
}
