package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.digitalshopping.api.cart.CartService
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.findFirstAvailableSlot
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.decorators.FulfillmentBarDecorator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The home screen's app bar: the greeting (the signed-in shopper's first name, or sign in), the cart
 * badge, the fulfillment bar of the shopper's cart, and the bar's buttons, which it hands to its
 * [NavBarActionListener]. Search and scan need a selected store.
 */
class NavBarItem(
    private val userManager: UserManager,
    private val storeModel: StoreService2,
    private val cart: CartService,
    private val fulfillmentSlotRepository: FulfillmentSlotRepository,
    private val featureManager: FeatureFlagRepository,
    private val analyticsEngine: AnalyticsTracker,
) : BaseObservable() {

    /** The screen that hosts the bar: it opens what the bar's buttons ask for. */
    interface NavBarActionListener {
        fun onShowAccount()
        fun onSearch()
        fun onSearchNoStoreSelected()
        fun onScan()
        fun onScanNoStoreSelected()
        fun onShowCart()
        fun onShowShoppingList()
        fun onShowOrderOptions()
        fun onFulfillmentTypeUpdated()
        fun openSelrinexPlayStorePage()
        fun hasNetworkConnection(): Boolean
    }

    private var listener: NavBarActionListener? = null
    private val disposables = CompositeDisposable()
    private var fulfillmentBar = FulfillmentBarDecorator()

    val cartItemCount = ObservableInt(0)
    val cartIconVisibility = ObservableInt(View.GONE)
    val fulfillmentBarVisibility = ObservableInt(View.GONE)

    /** The cart's fulfillment (pickup or delivery) for the screen's tracking; empty until a cart is read. */
    var fulfillmentType: String = ""
        private set

    @get:Bindable
    val greeting: FormattedString
        get() = if (userManager.isLoggedIn) FormattedString.format(R.string.nav_bar_greeting, userManager.firstName.orEmpty())
        else FormattedString.format(R.string.nav_bar_sign_in)

    @get:Bindable
    val greetingContentDescription: FormattedString
        get() = FormattedString.format(if (userManager.isLoggedIn) R.string.nav_bar_account_description else R.string.nav_bar_sign_in)

    @get:Bindable
    val cartDescription: FormattedString
        get() = FormattedString.format(R.string.nav_bar_cart_description, cartItemCount.get())

    @get:Bindable
    val fulfillmentLocationName: FormattedString
        get() = fulfillmentBar.fulfillmentLocationName

    @get:Bindable
    val fulfillmentAvailabilityTime: FormattedString
        get() = fulfillmentBar.fulfillmentAvailabilityTime

    @get:Bindable
    val fulfillmentAvailableVisibility: Boolean
        get() = fulfillmentBar.showFirstAvailableTime

    @get:Bindable
    @get:DrawableRes
    val fulfillmentLogoResource: Int
        get() = fulfillmentBar.fulfillmentLogoDrawableResource

    fun onAttached(listener: NavBarActionListener) {
        this.listener = listener
        onRefresh()
    }

    fun onDetached() {
        disposables.clear()
        listener = null
    }

    /**
     * Reads the sign-in state again and, for a signed-in shopper, follows the cart: its count on
     * the badge, its fulfillment on the bar (with the first slot still open).
     */
    fun onRefresh() {
        disposables.clear()
        val signedIn = userManager.isLoggedIn
        cartIconVisibility.set(if (signedIn) View.VISIBLE else View.GONE)
        fulfillmentBarVisibility.set(View.GONE)
        notifyChange()
        if (!signedIn) return
        disposables.add(cart.cartCountStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                cartItemCount.set(count)
                notifyChange()
            }, Timber::e))
        disposables.add(cart.shoppingCartStream
            .filter { it.data != null }
            .switchMapSingle { resource ->
                val shoppingCart = requireNotNull(resource.data)
                fulfillmentSlotRepository.getCachedFulfillmentSlots(shoppingCart)
                    .map { slots -> FulfillmentBarDecorator.decorate(shoppingCart, slots.data?.findFirstAvailableSlot()) }
                    .onErrorReturn { FulfillmentBarDecorator.decorate(shoppingCart, null) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ decorator ->
                fulfillmentBar = decorator
                fulfillmentType = decorator.deliveryMode?.name?.lowercase().orEmpty()
                fulfillmentBarVisibility.set(View.VISIBLE)
                notifyChange()
                listener?.onFulfillmentTypeUpdated()
            }, Timber::e))
    }

    fun onAccountTapped() {
        listener?.onShowAccount()
    }

    fun onSearchTapped() {
        if (storeModel.isStoreSelected) listener?.onSearch() else listener?.onSearchNoStoreSelected()
    }

    fun onScanTapped() {
        if (storeModel.isStoreSelected) listener?.onScan() else listener?.onScanNoStoreSelected()
    }

    fun onCartTapped() {
        listener?.onShowCart()
    }

    fun onShoppingListTapped() {
        listener?.onShowShoppingList()
    }

    fun onOrderOptionsTapped() {
        listener?.onShowOrderOptions()
    }
}
