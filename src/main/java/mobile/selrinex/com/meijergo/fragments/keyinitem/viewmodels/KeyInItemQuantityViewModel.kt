/*
 * ViewModel for the screen where a shopper sets how many units of an already-added key-in item
 * they want, and where they can cancel that item or the whole trip. Four private LiveData sources
 * (the cart item resource, the pending UI event, cancel-progress visibility and the typed
 * quantity) feed one MediatorLiveData. Any change to any source rebuilds the whole ViewState from
 * all four. onAction is the only entry point for input. Cart and trip work goes through base-class
 * helpers that take completion callbacks, and those callbacks post one-shot navigation events back
 * into the same state.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.selrinex.mobile.core.i18n.FormattedString
import java.util.Locale
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.GenericDialogMessage
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavBackToItemCode
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavToHome
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemQuantityUIEvent.NavToScanner
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.udf.Resource
import mobile.selrinex.com.meijergo.udf.UIEvent
import mobile.selrinex.com.meijergo.udf.UIEvent.Companion.create

class KeyInItemQuantityViewModel(
    shoppingTripRepositoryProvider: ShoppingTripRepositoryProvider,
    couponRepository: CouponRepository,
    tripManager: TripManager
) : KeyInItemBaseViewModel(
    shoppingTripRepositoryProvider.getShoppingTripRepository(),
    couponRepository,
    tripManager) {

    private val _viewState = MediatorLiveData(ViewState())

    /**
     * ViewState is a data class, so observers get a new emission only when at least one field
     * differs by equals.
     */
    val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()

    /**
     * Starts as NotStarted with no data and becomes Success once the item is passed in. It is
     * Loading while the extra units are being added, which hides the buttons' enabled state and
     * shows the PLU progress.
     */
    private val shopAndScanCartItem = MutableLiveData<Resource<ShopAndScanCartItem>>(Resource.NotStarted(null))

    private val keyInItemQuantityUIEvent = MutableLiveData<UIEvent<KeyInItemQuantityUIEvent>?>()
    /**
     * Holds a View visibility constant; null is read as GONE by both the state builder and
     * areButtonsEnabled.
     */
    private var showCancelProgress = MutableLiveData<Int?>()
    /**
     * Null means the user has not changed the quantity yet, and the price is then built for one
     * unit.
     */
    private var currentQuantity = MutableLiveData<Int?>()
    private var barcode = ""
    private val cancelBindingTextHelper = FormattedString.format(R.string.meijergolib_cancel)
    private var analyticsManager: AnalyticsManager

    init {
        analyticsManager = AnalyticsManager(tripManager.userID)

        // Every source calls the same rebuild, so the resulting state does not depend on which
        // source changed or in what order.
        _viewState.addSource(shopAndScanCartItem){
            refreshViewState()
        }
        _viewState.addSource(keyInItemQuantityUIEvent) {
            refreshViewState()
        }
        _viewState.addSource(showCancelProgress) {
            refreshViewState()
        }
        _viewState.addSource(currentQuantity) {
            refreshViewState()
        }
    }

    private fun refreshViewState() {
        // The initial ViewState passed to the constructor keeps this value non-null. cancelText is
        // null while cancel progress is VISIBLE, so the spinner replaces the label.
        _viewState.value = _viewState.value?.copy(
            itemName = shopAndScanCartItem.value?.data?.title.orEmpty(),
            buttonsEnabled = areButtonsEnabled(),
            priceTextHelper = buildPriceText(currentQuantity.value ?: 1),
            showPluProgress = shopAndScanCartItem.value is Resource.Loading<*>,
            cancelProgress = showCancelProgress.value ?: View.GONE,
            cancelText = if (showCancelProgress.value == View.VISIBLE) null else
                cancelBindingTextHelper,
            uiEvent = keyInItemQuantityUIEvent.value,
        )
    }

    data class ViewState(
        val itemName: String = "",
        val buttonsEnabled: Boolean = true,
        val priceTextHelper: FormattedString? = null,
        val showPluProgress: Boolean = false,
        val cancelProgress: Int = View.GONE,
        val cancelText: FormattedString? = null,
        val uiEvent: UIEvent<KeyInItemQuantityUIEvent>? = null
    )

    /**
     * Runs both on the Finished action and after a confirmed trip cancellation.
     */
    private fun onFinished() {
        clearDisposables()
    }

    /**
     * Multiplies the item's unit price by the quantity. For example, 2.5 dollars times 3 becomes
     * "7.50". Locale.US keeps the decimal separator a dot. A missing price falls back to
     * UNKNOWN_PRICE and shows "0.00".
     */
    private fun buildPriceText(quantity: Int): FormattedString {
        val unitPrice = shopAndScanCartItem.value?.data?.unitPricing?.unitPriceInDollars
        val plu = unitPrice?.times(quantity) ?: UNKNOWN_PRICE
        return FormattedString.format(
            R.string.meijergolib_plu_estimated_item_price,
            String.format(Locale.US , "%.2f", plu))

    }

    /**
     * Buttons are enabled only when the item is not loading and the cancel progress is GONE or
     * unset.
     */
    private fun areButtonsEnabled() =
        shopAndScanCartItem.value !is Resource.Loading<*> &&
                (showCancelProgress.value == View.GONE || showCancelProgress.value == null)

    /**
     * true sends the user to the scanner, false sends them back to item-code entry.
     */
    private fun postCancelNavigation(navToScanner: Boolean) {
        if(navToScanner){
            keyInItemQuantityUIEvent.postValue(create(NavToScanner))
        }
        else{
            keyInItemQuantityUIEvent.postValue(create(NavBackToItemCode))
        }
    }

    /**
     * Each accepted action updates one source or starts async work; any action type not listed
     * here throws.
     */
    fun onAction(action: KeyInItemSharedAction) {
        when (action) {
            is KeyInItemSharedAction.KeyInItemQuantityAction.PassShopAndScanCartItem -> {
                shopAndScanCartItem.value = Resource.Success(action.shopAndScanCartItem)
            }
            is KeyInItemSharedAction.KeyInItemQuantityAction.AddToCartTapped -> {
                val quantity = action.quantity.toInt()

                // The item is already in the cart with one unit, so there is nothing to add and
                // the user goes straight to the scanner.
                if(quantity == 1){
                    keyInItemQuantityUIEvent.value = create(NavToScanner)
                    return
                }

                //validate quantity before calling API.
                if(quantity >= 300){
                    keyInItemQuantityUIEvent.value =
                        create(GenericDialogMessage.QuantityLimitReached)
                    return
                } else if(quantity <= 0){
                    keyInItemQuantityUIEvent.value =
                        create(GenericDialogMessage.ZeroQuantityEntered)
                    return
                }

                // Without item data this branch does nothing, and no event is raised.
                shopAndScanCartItem.value?.data?.let {
                    shopAndScanCartItem.value = Resource.Loading(shopAndScanCartItem.value?.data)
                    // For example, entering 5 adds 4 more units.
                    val updatedQuantity = quantity -1 //subtract 1 for quantity already in cart
                    addToShoppingCart(it.barcode.data, updatedQuantity) {
                        //Nav to scanner
                        keyInItemQuantityUIEvent.postValue(create(NavToScanner))
                    }
                }
            }
            is KeyInItemSharedAction.KeyInItemQuantityAction.QuantityUpdated -> {
                currentQuantity.value = action.quantity
            }
            is KeyInItemSharedAction.CancelTripRequested -> {
                // Only asks for confirmation; the trip is cancelled when CancelTripConfirmation
                // arrives.
                keyInItemQuantityUIEvent.value = create(GenericDialogMessage.CancelTrip)
            }
            is KeyInItemSharedAction.CancelTripConfirmation -> {
                // Disposables are cleared before navigating home, once the cancellation completes.
                cancelShoppingTrip {
                    onFinished()
                    keyInItemQuantityUIEvent.postValue(create(NavToHome))
                }
            }
            is KeyInItemSharedAction.CancelAddingPlu -> {
                // With no item to undo, the user goes to the scanner without touching the cart.
                val item = shopAndScanCartItem.value?.data ?: run {
                    postCancelNavigation(true)
                    return
                }

                // Shows the spinner, which also disables the buttons and hides the cancel label
                // until navigation.
                showCancelProgress.value = View.VISIBLE

                // A single-unit item is removed outright; otherwise decrementQuantity is called.
                // Both paths then navigate as requested by the action.
                if(item.quantity == 1){
                    removeFromCart(item) {
                        postCancelNavigation(action.navToScanner)
                    }
                }
                else {
                    decrementQuantity(item) {
                        postCancelNavigation(action.navToScanner)
                    }
                }

            }
            is KeyInItemSharedAction.Finished -> onFinished()
            else -> {
                //This is designed to break if we pass any other action that is irrelevant
                //to this class. This is a developer-friendly way to break if passing other actions
                throw IllegalArgumentException(
                    "Any other action that is passed should not be! This is a developer ERROR"
                )
            }
        }
    }


}

/**
 * Fallback used when the item has no unit price, so the estimate reads 0.00 instead of failing.
 */
private const val UNKNOWN_PRICE = 0.0
