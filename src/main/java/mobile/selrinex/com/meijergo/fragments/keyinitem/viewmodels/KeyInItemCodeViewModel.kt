/*
 * Keeps the state of a screen where a code is typed and looked up into the shopping cart. Three
 * LiveData sources (the lookup result, the typed code and one-off UI events) feed a
 * MediatorLiveData, and any change to one rebuilds a single ViewState in updateViewState. A lookup
 * turns the typed code into a UPC-A barcode and adds it to the cart through the base class. The
 * result moves from Loading to Failure or Success. A Success whose cart items contain that barcode
 * becomes Finished and triggers navigation to the quantity screen.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanAttributeItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanItemAttribute
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.udf.Resource
import mobile.selrinex.com.meijergo.udf.UIEvent
import mobile.selrinex.com.meijergo.utils.convertPluCodeToUPCA
import mobile.selrinex.com.meijergo.utils.visibleOrGone

class KeyInItemCodeViewModel(
    shoppingTripRepositoryProvider: ShoppingTripRepositoryProvider,
    couponRepository: CouponRepository,
    tripManager: TripManager
) : KeyInItemBaseViewModel(
    shoppingTripRepositoryProvider.getShoppingTripRepository(),
    couponRepository,
    tripManager
) {

    /**
     * Starts with a default ViewState because updateViewState builds each new state by copying the
     * current one, and a null value would stay null.
     */
    private val _viewState: MediatorLiveData<ViewState> = MediatorLiveData<ViewState>().apply { value = ViewState() }
    /**
     * Observers are told only when the new ViewState is not equal to the previous one, by data
     * class equality.
     */
    val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()

    //Events
    private val shopAndScanResponse: MutableLiveData<Resource<ShopAndScanCartResponse>> = MutableLiveData<Resource<ShopAndScanCartResponse>>().apply {
        // NotStarted matches none of the Loading, Failure or Success checks, so the spinner and
        // error start hidden and the lookup stays visible.
        value = Resource.NotStarted(null)
    }

    /**
     * An empty code keeps the lookup disabled until at least three characters are typed.
     */
    private val pluInput: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    private val keyInItemCodeUIEvent: MutableLiveData<UIEvent<KeyInItemCodeUIEvent>> = MutableLiveData()
    /**
     * Holds the converted barcode of the latest lookup; findCartItemByBarcode matches the cart
     * response against it, so it is set before the request is sent.
     */
    private var barcode: String = ""

    private var analyticsManager: AnalyticsManager? = AnalyticsManager(tripManager.userID)

    /**
     * Each source callback ignores its argument and recomputes the whole state from the current
     * source values.
     */
    init {
        _viewState.addSource(shopAndScanResponse, ::onShopAndScanResponseChanged)
        _viewState.addSource(pluInput, ::onPluInputChanged)
        _viewState.addSource(keyInItemCodeUIEvent, ::onUiEventChanged)
    }

    private fun updateViewState() {
        val attributeItem: ShopAndScanAttributeItem? = getAttributeItemFromResponse()

        // Example: while Loading, the progress bar shows, cancel and lookup are disabled, and the
        // lookup row stays visible.
        _viewState.value = _viewState.value?.copy(
            progressVisibility = (shopAndScanResponse.value is Resource.Loading).visibleOrGone(),
            lookUpIsEnabled = isPluInputValid(),
            canceledEnabled = shopAndScanResponse.value !is Resource.Loading,
            lookUpVisibility = (shopAndScanResponse.value !is Resource.Failure).visibleOrGone(),
            errorVisibility = computeErrorVisibility(attributeItem),
            errorTitle = attributeItem?.attributes?.title ?: "",
            errorDescription = attributeItem?.attributes?.message ?: "",
            errorButtonText = getErrorButtonTextRes(attributeItem),
            uiEvent = keyInItemCodeUIEvent.value
        )

        // Once the looked-up item is in the cart, mark the response finished and go to the quantity screen
        if (shopAndScanResponse.value is Resource.Success) {
            // Replacing Success with Finished re-enters updateViewState through the mediator
            // source, where the Success check no longer matches. The navigation event is therefore
            // set once per response.
            findCartItemByBarcode()?.let {
                shopAndScanResponse.value = Resource.Finished(shopAndScanResponse.value?.data)
                keyInItemCodeUIEvent.value = UIEvent.create(KeyInItemCodeUIEvent.NavigateToItemQuantity(it))
            }
        }
    }

    private fun finishFlow() {
        clearDisposables()
    }

    /**
     * Only the add-item error and success responses carry an attribute item; any other data gives
     * no error title, message or type.
     */
    private fun getAttributeItemFromResponse() = when (val response = shopAndScanResponse.value?.data) {
        is ShopAndScanCartResponse.ShopAndScanCartAddItemError -> response.attributeItem
        is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess -> response.attributeItem
        else -> null
    }

    /**
     * Only ITEM_NOT_FOUND gets its own button label; every other type, or no item at all, uses the
     * platform OK string.
     */
    private fun getErrorButtonTextRes(it: ShopAndScanAttributeItem?) = if (it?.attributes?.type == ItemResponseCodes.ITEM_NOT_FOUND) {
        R.string.meijergolib_item_not_found_button
    } else {
        android.R.string.ok
    }

    /**
     * A Failure whose type is QUANTITY_REQUIRED keeps the error hidden; every other Failure shows
     * it.
     */
    private fun computeErrorVisibility(it: ShopAndScanAttributeItem?) = (shopAndScanResponse.value is Resource.Failure
            && it?.attributes?.type != ItemResponseCodes.QUANTITY_REQUIRED).visibleOrGone()

    /**
     * Returns null when the response is not a success or has no item with the looked-up barcode.
     * In that case the state stays Success with no navigation.
     */
    private fun findCartItemByBarcode() = (shopAndScanResponse.value?.data as? ShopAndScanCartResponse.ShopAndScanCartResponseSuccess)
        ?.shopAndScanCartItems?.find { it.barcode.data == barcode }

    /**
     * Example: "12" gives false and "123" gives true; any input gives false while a lookup is
     * Loading, which disables the button during a request.
     */
    private fun isPluInputValid(): Boolean {
        return with(pluInput.value) {
            !isNullOrBlank() && (this?.length ?: 0) > 2 && shopAndScanResponse.value !is Resource.Loading
        }
    }

    private fun onUiEventChanged(event: UIEvent<KeyInItemCodeUIEvent>?) {
        updateViewState()
    }

    private fun onPluInputChanged(pluInput: String?) {
        updateViewState()
    }

    private fun onShopAndScanResponseChanged(response: Resource<ShopAndScanCartResponse>?) {
        updateViewState()
    }

    fun onAction(action: KeyInItemSharedAction) {
        when (action) {
            is KeyInItemSharedAction.KeyInItemCodeAction.PluInput -> {
                pluInput.value = action.pluCode
            }

            is KeyInItemSharedAction.KeyInItemCodeAction.LookUpPlu -> {
                val attributes = HashMap<String, String>().apply {
                    put("product", action.pluCode)
                }
                analyticsManager?.trackAction("event: shop and scan produce bakery entry enter", attributes)
                // Loading carries the previous response data, so error text from an earlier
                // attempt is still available during the new request.
                shopAndScanResponse.value = Resource.Loading(shopAndScanResponse.value?.data)

                // Set before the request so the Success branch can find the added item by this
                // barcode.
                barcode = action.pluCode.convertPluCodeToUPCA()
                addToShoppingCart(barcode) { response ->
                    if (response is ShopAndScanCartResponse.ShopAndScanCartAddItemError) {
                        // An add-item error becomes Failure and also hides the keyboard so the
                        // error view can be seen; any other response counts as Success.
                        shopAndScanResponse.value = Resource.Failure(response)
                        keyInItemCodeUIEvent.value = UIEvent.create(KeyInItemCodeUIEvent.HideKeyBoard)
                    } else {
                        shopAndScanResponse.value = Resource.Success(response)
                    }
                }

            }
            is KeyInItemSharedAction.CancelTripRequested ->
                keyInItemCodeUIEvent.value = UIEvent.create(KeyInItemCodeUIEvent.CancelTrip())

            is KeyInItemSharedAction.CancelAddingPlu -> {
                keyInItemCodeUIEvent.value = UIEvent.create(KeyInItemCodeUIEvent.NavToScanner)
            }

            is KeyInItemSharedAction.CancelTripConfirmation -> {
                // Disposables are cleared before the navigation to home is posted.
                cancelShoppingTrip {
                    finishFlow()
                    keyInItemCodeUIEvent.postValue(UIEvent.create(KeyInItemCodeUIEvent.NavToHome))
                }
            }

            is KeyInItemSharedAction.Finished -> {
                finishFlow()
            }

            else -> {
                // Any action not handled above is rejected by throwing.
                throw IllegalArgumentException("Any other action that is passed should not be! This is a developer ERROR")
            }
        }
    }

    /**
     * Defaults describe the idle screen: no spinner, lookup visible but disabled, error hidden,
     * and no event.
     */
    data class ViewState(
        val progressVisibility: Int = View.GONE,
        val lookUpIsEnabled: Boolean = false,
        val canceledEnabled: Boolean = false,
        val lookUpVisibility: Int = View.VISIBLE,
        val errorVisibility: Int = View.GONE,
        val errorTitle: String = "",
        val errorDescription: String = "",
        @StringRes val errorButtonText: Int = 0,
        val uiEvent: UIEvent<KeyInItemCodeUIEvent>? = null
    )
}
