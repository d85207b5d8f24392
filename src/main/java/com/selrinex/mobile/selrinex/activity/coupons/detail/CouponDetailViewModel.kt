package com.selrinex.mobile.selrinex.activity.coupons.detail

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.cart.interactor.UserActionDialogInfo
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException
import com.selrinex.mobile.utils.couponslist.CouponAction
import com.selrinex.mobile.widget.CouponSavingsCountdownView.CouponSavingsCountdownDecorator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The coupon detail screen's state: the coupon with its clip, hide and shopping-list changes, the
 * products it applies to with their cart quantities, and the cart's item count. Clipping, unclipping
 * and hiding go to the coupon service; a refused clip (already clipped, expired, over the limit)
 * comes back as [Event.ClipFailed] with the service's error type.
 */
class CouponDetailViewModel(
    private val userManager: UserManager,
    private val couponChangeManager: CouponChangeManager,
    private val storeProvider: StoreService2,
    private val shoppingListRepository: ShoppingListRepository,
    private val cartRepository: CartApiImpl,
    private val productsQuery: QueryExecutor<SearchResult2.Coupon>,
    private val cartInteractor: QueuedCartInteractor,
    private val analytics: AnalyticsTracker,
    private val couponsDataSource: CouponsDataSource,
) : ViewModel(), DefaultLifecycleObserver, CartInteractor {

    enum class ClipAction { CLIP, UNCLIP }

    data class ClippedProgressState(
        val isInProgress: Boolean = false,
        val isProductCarouselInProgress: Boolean = false,
    )

    internal data class ViewState(
        val coupon: Coupon,
        val shoppingListItem: ShoppingListItem? = null,
        val cartItemCount: Int = 0,
        val images: CouponSavingsCountdownDecorator = CouponSavingsCountdownDecorator(),
        val clippedProgressState: ClippedProgressState = ClippedProgressState(),
        val allProducts: List<ProductFullDetails> = emptyList(),
        val products: List<CouponDetailProductDecorator>? = null,
        val product: CouponDetailProductDecorator? = null,
    ) {
        val showThumbnailImage: Boolean get() = !coupon.imageURL.isNullOrBlank()

        /** The products can be added to the cart once the coupon is clipped or a clip is on its way. */
        val isClippedOrUnclipInProgress: Boolean get() = coupon.isClipped || clippedProgressState.isInProgress
    }

    sealed class Action {
        data class Initialize(val coupon: Coupon, val previousTrackAction: String?) : Action()
        object Resume : Action()
        object ClipCoupon : Action()
        object UnclipCoupon : Action()
        /** "Not interested": the coupon is hidden. */
        object Retry : Action()
        object AddToShoppingList : Action()
        object RemoveFromShoppingList : Action()
        data class EntryUpdated(val product: ProductFullDetails, val entryLegacy: Double) : Action()
        data class RemoveFromCart(val request: CartRequest) : Action()
        data class DismissAlertDialog(val productId: String) : Action()
    }

    sealed class Event {
        data class AddedToShoppingList(@StringRes val messageRes: Int, @StringRes val actionRes: Int, val coupon: Coupon) : Event()
        object RemovedFromShoppingList : Event()
        data class AddedToCart(@StringRes val messageRes: Int, @StringRes val actionRes: Int) : Event()
        data class ShowMessage(@StringRes val messageRes: Int) : Event()
        data class ShowCartDialog(val dialogInfo: UserActionDialogInfo<CartRequest>) : Event()
        data class SignInRequired(@StringRes val messageRes: Int) : Event()
        data class ShowAlert(@StringRes val messageRes: Int, @StringRes val titleRes: Int, val showCancel: Boolean) : Event()
        data class ClipFailed(val exception: CouponException, val clipAction: ClipAction) : Event()
        object ShowConfirmation : Event()
        object LoadFailed : Event()
    }

    private val state = MutableLiveData<ViewState>()
    private val eventChannel = LiveEvent<Event>()
    private val disposables = CompositeDisposable()
    private var quantities: Map<String, Double> = emptyMap()

    var previousTrackAction: String? = null
        private set

    internal val viewState: LiveData<ViewState> get() = state
    val events: LiveData<Event> get() = eventChannel

    override fun getDisposable(): CompositeDisposable = disposables

    fun dispatch(action: Action) {
        when (action) {
            is Action.Initialize -> initialize(action)
            Action.Resume -> load()
            Action.ClipCoupon -> clip(ClipAction.CLIP)
            Action.UnclipCoupon -> clip(ClipAction.UNCLIP)
            Action.Retry -> hide()
            Action.AddToShoppingList -> addToShoppingList()
            Action.RemoveFromShoppingList -> removeFromShoppingList()
            is Action.EntryUpdated -> cartInteractor.addToCart(action.product, action.entryLegacy)
            is Action.RemoveFromCart ->
                cartInteractor.dispatchRequest(ContentAction.Accept<CartRequest, Unit>(action.request, null))
            is Action.DismissAlertDialog -> update { it.copy(products = decorate(it.allProducts)) }
        }
    }

    private fun current(): ViewState = state.value!!

    private fun update(change: (ViewState) -> ViewState) {
        state.value = change(current())
    }

    private fun initialize(action: Action.Initialize) {
        previousTrackAction = action.previousTrackAction
        state.value = ViewState(coupon = action.coupon)
        if (userManager.isLoggedIn()) cartInteractor.start(false, this)
        load()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (state.value != null) loadShoppingList()
    }

    /** The coupon's products and whether it stands on the shopping list. */
    private fun load() {
        loadShoppingList()
        val coupon = current().coupon
        update { it.copy(clippedProgressState = it.clippedProgressState.copy(isProductCarouselInProgress = true)) }
        productsQuery.execute(SearchResult2.Coupon(coupon.couponId, coupon.sourceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val products = result.products
                update {
                    it.copy(
                        allProducts = products,
                        products = decorate(products),
                        product = decorate(products).singleOrNull(),
                        clippedProgressState = it.clippedProgressState.copy(isProductCarouselInProgress = false)
                    )
                }
            }, { error ->
                Timber.e(error)
                update { it.copy(clippedProgressState = it.clippedProgressState.copy(isProductCarouselInProgress = false)) }
                eventChannel.value = Event.LoadFailed
            })
            .let(disposables::add)
    }

    private fun decorate(products: List<ProductFullDetails>): List<CouponDetailProductDecorator> =
        products.take(MAX_CAROUSEL_PRODUCTS).map {
            CouponDetailProductDecorator.fromProduct(it, quantities[it.productId] ?: 0.0, emptyList())
        }

    private fun loadShoppingList() {
        if (!userManager.isLoggedIn()) return
        shoppingListRepository.loadItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                update { state -> state.copy(shoppingListItem = items.firstOrNull { it.isSameItem(state.coupon) }) }
            }, Timber::e)
            .let(disposables::add)
    }

    /**
     * Clips or unclips through the coupon service. A signed-out shopper is asked to sign in first;
     * the coupon changes only once the service accepts, and the coupon lists hear of it.
     */
    private fun clip(clipAction: ClipAction) {
        if (!userManager.isLoggedIn()) {
            eventChannel.value = Event.SignInRequired(R.string.clipping_coupon_requires_login)
            return
        }
        if (current().clippedProgressState.isInProgress) return
        val coupon = current().coupon
        val request = if (clipAction == ClipAction.CLIP) CouponsDataSource.ClipAction.Clip(coupon, storeProvider.storeCount)
        else CouponsDataSource.ClipAction.UnClip(coupon, storeProvider.storeCount)
        update { it.copy(clippedProgressState = it.clippedProgressState.copy(isInProgress = true)) }
        couponsDataSource.clipCoupon(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val changed = coupon.copy(isClipped = clipAction == ClipAction.CLIP)
                couponChangeManager.updateCoupon(
                    CouponAction(
                        if (clipAction == ClipAction.CLIP) CouponAction.CouponActionType.CLIP else CouponAction.CouponActionType.UNCLIP,
                        changed
                    )
                )
                if (clipAction == ClipAction.CLIP) {
                    analytics.trackEvent(createAction("Clipped Coupon From Coupon Details Page"), CouponTrackingAction(changed, this))
                }
                update { it.copy(coupon = changed, clippedProgressState = it.clippedProgressState.copy(isInProgress = false)) }
            }, { error ->
                update { it.copy(clippedProgressState = it.clippedProgressState.copy(isInProgress = false)) }
                eventChannel.value = Event.ClipFailed(CouponsDataSource.couponException(error, coupon), clipAction)
            })
            .let(disposables::add)
    }

    /** Hides the coupon ("not interested"); the screen confirms and closes once the service accepts. */
    private fun hide() {
        if (!userManager.isLoggedIn()) {
            eventChannel.value = Event.SignInRequired(R.string.clipping_coupon_requires_login)
            return
        }
        val hidden = current().coupon.copy(isHidden = true)
        couponsDataSource.hideCoupon(CouponAction(CouponAction.CouponActionType.DISMISS, hidden))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    couponChangeManager.updateCoupon(CouponAction(CouponAction.CouponActionType.DISMISS, hidden))
                    update { it.copy(coupon = hidden) }
                    eventChannel.value = Event.ShowConfirmation
                } else {
                    eventChannel.value = Event.ShowMessage(R.string.error_message_network_general)
                }
            }, { error ->
                Timber.e(error)
                eventChannel.value = Event.ShowMessage(R.string.error_message_network_general)
            })
            .let(disposables::add)
    }

    private fun addToShoppingList() {
        val coupon = current().coupon
        shoppingListRepository.replaceItem(ShoppingListItem(coupon))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                update { state -> state.copy(shoppingListItem = items.firstOrNull { it.isSameItem(coupon) }) }
                eventChannel.value = Event.AddedToShoppingList(R.string.added_to_list, R.string.view_list, coupon)
            }, { error ->
                Timber.e(error)
                eventChannel.value = Event.ShowMessage(R.string.error_message_network_general)
            })
            .let(disposables::add)
    }

    private fun removeFromShoppingList() {
        shoppingListRepository.removeCoupon(current().coupon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                update { it.copy(shoppingListItem = null) }
                eventChannel.value = Event.RemovedFromShoppingList
            }, { error ->
                Timber.e(error)
                eventChannel.value = Event.ShowMessage(R.string.error_message_network_general)
            })
            .let(disposables::add)
    }

    override fun observeCart(data: Resource<Cart2>?) {
        val cart = (data as? Resource.Success)?.data ?: return
        quantities = cart.entries.associate { it.product.productId to it.quantity }
        update { it.copy(cartItemCount = cart.itemCount, products = decorate(it.allProducts), product = decorate(it.allProducts).singleOrNull()) }
    }

    override fun <T> throwChallenge(data: ContentAction<CartChallenge, T>) {
        val challenge = data.inputData
        if (challenge is CartChallenge.ChokingHazardChallenge) {
            eventChannel.value = Event.ShowCartDialog(challenge.chokingDialogInfo)
        }
    }

    override fun processedRequest(request: CartRequest, data: Resource<CartEntry>?) {
        if (request is CartRequest.AddRequest && data is Resource.Success) {
            eventChannel.value = Event.AddedToCart(R.string.added_to_cart, R.string.view_cart)
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        const val MAX_CAROUSEL_PRODUCTS = 5
    }
}
