/*
 * Builds the list of out-of-stock cart items for the checkout screen and publishes it as a
 * StateFlow. Items come from one of two sources: cart items passed in by the caller, or stored
 * cart modifications joined with product details loaded on IO. Both paths end in
 * subscribeAndDisplay, which pairs the list with the current cart id and emits Loaded. onAction is
 * the only entry point.
 */
package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.products.ProductRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class OutOfStockViewModel(
    private val cartRepository: CartApiImpl,
    private val productsRepository: ProductRepository,
    cartInteractor: QueuedCartInteractor,
    private val featureManager: FeatureFlagRepository,
) : ViewModel() {

    /**
     * Registered under CoroutineExceptionHandler.Key, so coroutines launched with it pass uncaught
     * failures here.
     */
    private val exceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler.Key)
    private val coroutineContext = viewModelScope.coroutineContext
    /**
     * Shares the Job of viewModelScope, so its coroutines are cancelled when the ViewModel is
     * cleared, but they run on the IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    /**
     * Holds "-1" until the cart id stream first emits.
     */
    private var selectedCode = "-1"
    private val state = MutableStateFlow<OutOfStockState>(OutOfStockState.Loading)
    private val disposables = CompositeDisposable()

    val uiState: StateFlow<OutOfStockState> = state

    /**
     * Every row is marked NO_STOCK, with the cart line quantity as the count and the product's own
     * quantity as the total.
     */
    private fun addOutOfStockItems(list : ArrayList<CartItem>){
        val outStockList = arrayListOf<OutOfStockState.Content.Item>()
        list.forEach {item ->
            val positionKey = item.product.productId
            val itemTitle = item.product.name
            val itemTotalQty = item.product.quantity.toString()
            val itemCount = java.math.BigDecimal.valueOf(item.quantity).stripTrailingZeros().toPlainString()
            // The product's first image.
            val itemImage = item.product.images.firstOrNull()?.url
            val status = CartEntry.Code2.NO_STOCK
            outStockList += OutOfStockState.Content.Item(itemTitle, itemCount, status, itemImage, positionKey, itemTotalQty, item.product)
        }
        subscribeAndDisplay(outStockList)
    }

    private suspend fun dismiss(codes : List<String>) {
        // With the flag on, out-of-stock entries stay in the cart and only the screen is
        // dismissed.
        if (!featureManager.isEnabled(Feature.OosItemsRemainInCart)) {
            cartRepository.removeCartModifications(codes).await()
        }
        // Set only after the removal call completes, so a failed removal leaves the state
        // unchanged.
        state.value = OutOfStockState.Dismissed
    }

    /**
     * Each emission of the cart id republishes the same list with the new id, and each call
     * replaces the previous subscription in disposables.
     */
    private fun subscribeAndDisplay(list: List<OutOfStockState.Content.Item>) {
        disposables.clear()
        cartRepository.streamCartId()
            .subscribeOn(Schedulers.io())
            .subscribe { cartCode ->
                selectedCode = cartCode
                state.value = OutOfStockState.Content.Loaded(
                    items = list,
                    currentCartCode = selectedCode,
                )
            }.disposeWith(disposables)
    }

    private suspend fun fetchProductsFromDatabase() {
        val list: MutableList<OutOfStockState.Content.Item> = mutableListOf()
        // load the stored cart modifications, then the details of each modified product
        val modificationsList = cartRepository.observeCartModificationEntities().await()
        for (m in modificationsList) {

            // Modifications with no product code are skipped, so the list can be shorter than the
            // stored entries.
            val key = m.code ?: continue
            val product = productsRepository.loadProductDetails(key).await()
            val productId = product.productId
            val itemTitle = product.name
            val itemTotalQty = m.quantity.toString() + ""
            // For example, quantity 3 and quantityAdded 1 give "4".
            val itemCount = (m.quantity + m.quantityAdded).toString() + ""
            val itemImage = product.images.firstOrNull()?.url
            // A status code that matches no Code2 value, including null, falls back to NO_STOCK.
            val status = CartEntry.Code2.values().find { it.code == m.statusCode } ?: CartEntry.Code2.NO_STOCK
            list += OutOfStockState.Content.Item(itemTitle, itemTotalQty, status, itemImage, productId, itemCount, product)
        }
        subscribeAndDisplay(list)
    }

    fun onAction(action: OutOfStockAction) {
        when (action) {
            OutOfStockAction.Refresh -> {
                // Loading is shown at once; if fetching throws, the handler only logs, so the
                // state stays Loading.
                state.value = OutOfStockState.Loading
                coroutineScope.launch(exceptionHandler) {
                    fetchProductsFromDatabase()
                }
            }
            is OutOfStockAction.Dismiss -> {
                // Launched with exceptionHandler, so a failed removal is passed to
                // CoroutineErrorLogger.
                coroutineScope.launch(exceptionHandler) {
                    dismiss(action.codes)
                }
            }

            OutOfStockAction.Confirm -> {
                state.value = OutOfStockState.Closed
            }

            is OutOfStockAction.ShowOutOfStock -> {
                addOutOfStockItems(action.outOfStockList)
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private class CoroutineErrorLogger(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Only logs at debug level and leaves the state unchanged.
            Timber.d("Handle $exception in CoroutineExceptionHandler")
        }
    }

}
