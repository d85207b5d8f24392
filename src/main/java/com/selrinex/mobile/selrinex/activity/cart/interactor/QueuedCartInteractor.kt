/*
 * Turns a target quantity per product into add, update or remove calls on the cart repository,
 * allowing only one in-flight request per product. Requests being sent sit in pendingUpdates;
 * while a product has one, further targets for it go to pendingRequests and are replayed when it
 * completes, with the latest target winning. Cart state streamed from the repository is cached in
 * cartLiveData and forwarded to the listener either on every change or only while both queues are
 * empty, depending on alwaysObserve. start must run first because it sets the lateinit listener,
 * whose disposable holds every subscription made here. Adding a choking hazard product raises a
 * challenge carrying the AddRequest instead of sending it, so it can later be passed to
 * dispatchRequest.
 */
package com.selrinex.mobile.selrinex.activity.cart.interactor

import androidx.lifecycle.MutableLiveData
import com.selrinex.mobile.core.models.products.createProductQuantity
import com.selrinex.mobile.core.models.products.createQuantityItem
import com.selrinex.mobile.core.models.products.createQuantityItemFromInt
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.models.ProductFullDetails
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class QueuedCartInteractor(
    private val cartRepository: CartApiImpl,
    private val productAnalytics: ProductAnalytics,
    private val queueScheduler: Scheduler,
) {
    /**
     * Defaults queueScheduler to the io scheduler; removals and updates subscribe on
     * queueScheduler, while adds always use the io scheduler.
     */
    constructor(
        cartRepository: CartApiImpl,
        productAnalytics: ProductAnalytics
    ) : this(
        cartRepository,
        productAnalytics,
        Schedulers.io()
    )

    /**
     * Set by start; any method that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartInteractionListener: CartInteractor

    /**
     * When false, cart states reach the listener only while no request is in flight or held, so
     * intermediate states during a burst of edits are not shown.
     */
    private var alwaysObserve: Boolean = true
    /**
     * Latest streamed cart state, used as the source of current quantities when deciding between
     * add, update and remove.
     */
    private val cartLiveData: MutableLiveData<Resource<Cart2?>> = MutableLiveData()
    /**
     * Requests already handed to the repository; an entry here makes every new target for the same
     * product get held instead of sent.
     */
    private val pendingUpdates: Queue<CartRequest> = ConcurrentLinkedQueue()
    /**
     * Held targets, kept in arrival order; the same product may appear several times.
     */
    private val pendingRequests: Queue<PendingRequest> = ConcurrentLinkedQueue()

    /**
     * Method to add/update/remove a product in the cart.
     * It handles all possible scenarios of adding/updating product in the cart. It also
     * confirm with the user in case of a choking hazard.
     */
    fun addToCart(product: ProductFullDetails, quantity: Double, shouldRefresh: Boolean = false) {
        // The product is busy, so only the target is recorded; afterRequestCompleted applies the
        // last recorded target once the in-flight request ends.
        if (isUpdateQueuedFor(product.productId))
            enqueuePending(product, quantity)
        else {
            // Looks in the in-stock entries, then the out-of-stock entries, and falls back to a
            // new CartItem2 built from the product when the cart has no entry or has not loaded
            // yet.
            val currentCartItem: CartItem2 =
                cartLiveData.value?.data?.entries?.findByCode(product.productId)
                    ?: cartLiveData.value?.data?.outOfStockEntries?.findByCode(product.productId)
                    ?: CartItem2(product = product)

            // A negative or unchanged quantity needs no request
            if (quantity < 0 || currentCartItem.quantity == quantity)
                dispatchRequest(ContentAction.Accept(CartRequest.NoOpRequest, null))
            else if (currentCartItem.quantity == 0.0 && quantity > 0) {
                // Going from zero to a positive count is an add, e.g. cart quantity 0 and target 2
                // gives AddRequest(2.0, product).
                val addRequest = CartRequest.AddRequest(quantity, product)
                if (product.chokingHazard) {
                    // Nothing is sent and nothing enters pendingUpdates here; the listener
                    // receives the challenge with the AddRequest as the dialog data.
                    cartInteractionListener.throwChallenge(
                        ContentAction.Accept(
                            CartChallenge.ChokingHazardChallenge(
                                UserActionDialogInfo(
                                    R.string.choking_warning,
                                    R.string.choking_text,
                                    R.string.add_to_cart_btn,
                                    R.string.cancel,
                                    addRequest
                                )
                            ),
                            null
                        )
                    )
                } else
                    dispatchRequest(ContentAction.Accept(addRequest, null))
            } else if (currentCartItem.quantity > 0.0 && quantity == 0.0) {
                // A positive count going to zero is a removal; while a removal of any product is
                // in flight, this one is held and later started by processNextPending, e.g.
                // removing A then B quickly sends B only after A finishes.
                if (hasPendingRemoveRequests())
                    enqueuePending(currentCartItem.product, quantity)
                else
                    dispatchRequest(
                        ContentAction.Accept(CartRequest.RemoveRequest(product), null),
                        shouldRefresh
                    )
            } else dispatchRequest(
                ContentAction.Accept(
                    CartRequest.UpdateRequest(
                        currentCartItem.product.createQuantityItem(quantity)
                    ),
                    null
                ),
                shouldRefresh
            )
        }
    }

    /**
     * This initializes the cart state.
     * @param listener The listener which will listen for any cart update events taking place
     * @param alwaysObserve This will decide if the lifecycle will always receive the events or not
     */
    fun start(
        alwaysObserve: Boolean = true,
        listener: CartInteractor
    ) {
        // Stored before subscribing so the first emission already sees the chosen mode and
        // listener.
        this.alwaysObserve = alwaysObserve
        this.cartInteractionListener = listener
        // Equal consecutive cart states are dropped; each emission updates cartLiveData on the
        // main thread before being forwarded, and stream errors are only logged.
        cartRepository.streamCartState().distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartState ->
                cartLiveData.value = cartState; if (this.alwaysObserve) cartInteractionListener.observeCart(cartState) else if (isQueueEmpty()) cartInteractionListener.observeCart(
                cartState
            )
            }, { Timber.e(it) })
            .disposeWith(cartInteractionListener.disposable)
    }

    /**
     * This pushes the latest cart value to the listener
     */
    fun refreshCart() {
        // Pushes the cached value regardless of alwaysObserve or queue state; it is null before
        // any cart state has arrived.
        cartInteractionListener.observeCart(cartLiveData.value)
    }

    /**
     * This loads the cart from the repository
     */
    fun clearCart(
        forceReload: Boolean = false,
        useCache: Boolean = true
    ) {
        // Only asks the repository to load the cart and keeps the subscription in the listener's
        // disposable; the failure handlers below call it with the defaults.
        cartRepository.loadCart(forceReload, useCache).disposeWith(cartInteractionListener.disposable)
    }

    /**
     * This checks if there are any remove requests in queue
     */
    fun hasPendingRemoveRequests() =
        pendingUpdates.any { it is CartRequest.RemoveRequest }

    /**
     * This checks if both queues are empty
     */
    private fun isQueueEmpty(): Boolean = pendingUpdates.isEmpty() && pendingRequests.isEmpty()

    /**
     * This removes a product from the cart
     */
    private fun handleRemoveRequest(
        removeRequest: CartRequest.RemoveRequest,
        shouldRefresh: Boolean
    ) {
        // Registered before the call so later targets for this product are held and
        // hasPendingRemoveRequests reports true until the call ends.
        pendingUpdates.offer(removeRequest)
        notifyCartObserver()
        // A removal is sent to the repository as a quantity of zero for the product.
        cartRepository.addProductToCart(
            removeRequest.product.createQuantityItemFromInt(0),
            shouldRefresh
        )
            .subscribeOn(queueScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Dropping the request first unblocks the product, so the replays below can be
                // sent; afterwards the last held target for this product is applied, then the next
                // held zero target of any product is started, and the listener is notified.
                pendingUpdates.remove(removeRequest)
                cartInteractionListener.processedRequest(removeRequest, it)
                afterRequestCompleted(it, removeRequest, shouldRefresh)
                processNextPending(shouldRefresh)
                notifyCartObserver()
            }, {
                // On failure the listener gets a Failure with null data, the cart is reloaded, and
                // held targets are still replayed so queued edits are not left waiting.
                val result = Resource.Failure<CartEntry?>(null, it)
                pendingUpdates.remove(removeRequest)
                cartInteractionListener.processedRequest(removeRequest, result)
                clearCart()
                afterRequestCompleted(result, removeRequest, shouldRefresh)
                processNextPending(shouldRefresh)
            })
            .disposeWith(cartInteractionListener.disposable)
    }

    /**
     * This updates the current cart
     */
    private fun handleUpdateRequest(
        updateRequest: CartRequest.UpdateRequest,
        shouldRefresh: Boolean
    ) {
        // Marks the product busy before the call, exactly as for removals.
        pendingUpdates.offer(updateRequest)
        notifyCartObserver()
        cartRepository.addProductToCart(updateRequest.productQuantity, shouldRefresh)
            .subscribeOn(queueScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only held targets for this same product are replayed here; held removals of
                // other products keep waiting for a removal to complete.
                pendingUpdates.remove(updateRequest)
                cartInteractionListener.processedRequest(updateRequest, it)
                afterRequestCompleted(it, updateRequest, shouldRefresh)
                notifyCartObserver()
            }, {
                val result = Resource.Failure<CartEntry?>(null, it)
                pendingUpdates.remove(updateRequest)
                cartInteractionListener.processedRequest(updateRequest, result)
                clearCart()
                afterRequestCompleted(result, updateRequest, shouldRefresh)
            })
            .disposeWith(cartInteractionListener.disposable)
    }

    /**
     * This adds a product to cart
     */
    private fun handleAddRequest(addRequest: CartRequest.AddRequest) {
        // Marks the product busy before the call, exactly as for removals and updates.
        pendingUpdates.offer(addRequest)
        notifyCartObserver()
        // Builds the quantity from the product and requested amount; adds never pass a refresh
        // flag, and replays after an add use false.
        cartRepository.addProductToCart(
            createProductQuantity(addRequest.product, addRequest.quantityToAdd)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingUpdates.remove(addRequest)
                cartInteractionListener.processedRequest(addRequest, it)
                afterRequestCompleted(it, addRequest, false)
                notifyCartObserver()
            }, {
                val result = Resource.Failure<CartEntry?>(null, it)
                pendingUpdates.remove(addRequest)
                cartInteractionListener.processedRequest(addRequest, result)
                clearCart()
                afterRequestCompleted(result, addRequest, false)
            })
            .disposeWith(cartInteractionListener.disposable)
    }

    /**
     * Enqueues the product and the quantity to update to the pending requests queue
     */
    private fun enqueuePending(product: ProductFullDetails, quantityToUpdate: Double) {
        // Entries for one product accumulate; e.g. holding 3 then 5 leads afterRequestCompleted to
        // apply 5 and discard 3.
        pendingRequests.offer(PendingRequest(product, quantityToUpdate))
    }

    /**
     * This checks for the [productId] if an update or add is in queue or not
     */
    private fun isUpdateQueuedFor(productId: String) =
        pendingUpdates.any { it.productId == productId }

    /**
     * This processes the first pending request whose quantity to update is zero
     */
    private fun processNextPending(shouldRefresh: Boolean) {
        // Only zero targets qualify, of any product, so held removals are drained one by one: each
        // removal that completes starts the next, e.g. with A removing and B then C held at zero,
        // B follows A and C follows B.
        val pendingRequest = pendingRequests.firstOrNull { it.quantityToUpdate == 0.0 }
        pendingRequest?.let {
            // The zero entries for this product are dropped first; if the product is still busy,
            // applyQuantityChange records a fresh entry.
            removeZeroQuantityPending(it.product.productId)
            applyQuantityChange(it.product, it.quantityToUpdate, shouldRefresh, skipChokingCheck = true)
        }
    }

    /**
     * This applies the latest pending request queued for the product of the completed request
     */
    private fun afterRequestCompleted(
        it: Resource<CartEntry?>,
        request: CartRequest,
        shouldRefresh: Boolean
    ) {
        // lastOrNull takes the most recent target for the completed request's product, skipping
        // any intermediate values.
        val pendingRequest = pendingRequests.lastOrNull { it.product.productId == request.productId }
        pendingRequest?.let {
            // Every held entry for the product goes, zero ones included, so only the chosen target
            // is applied.
            removePendingFor(it.product.productId)
            // A replayed add of a choking hazard product is sent without another challenge.
            applyQuantityChange(
                it.product,
                it.quantityToUpdate,
                shouldRefresh,
                skipChokingCheck = true
            )
        }
    }

    /**
     * This removes pending request based on product id if quantity to update is zero
     */
    private fun removeZeroQuantityPending(productId: String) {
        // Run before an add or update is dispatched so a stale held removal for the product cannot
        // later undo it.
        pendingRequests.removeAll { it.product.productId == productId && it.quantityToUpdate == 0.0 }
    }

    /**
     * This removes pending request based on product id
     */
    private fun removePendingFor(productId: String) {
        pendingRequests.removeAll { it.product.productId == productId }
    }

    /**
     * Applies the requested quantity for the product, queueing it while another request for it is in flight
     */
    private fun applyQuantityChange(
        product: ProductFullDetails,
        quantity: Double,
        shouldRefresh: Boolean,
        skipChokingCheck: Boolean,
    ) {
        // Same decision tree as addToCart, except that skipChokingCheck can bypass the challenge;
        // both callers here pass true.
        if (isUpdateQueuedFor(product.productId)) {
            enqueuePending(product, quantity)
        } else {

            val currentCartItem: CartItem2 =
                cartLiveData.value?.data?.entries?.findByCode(product.productId)
                    ?: cartLiveData.value?.data?.outOfStockEntries?.findByCode(product.productId)
                    ?: CartItem2(product = product)

            // Negative or unchanged targets send nothing to the repository.
            if (quantity < 0 || currentCartItem.quantity == quantity) {
                dispatchRequest(ContentAction.Accept(CartRequest.NoOpRequest, null))
            } else if (currentCartItem.quantity == 0.0 && quantity > 0) {
                val addRequest = CartRequest.AddRequest(quantity, product)
                // Only a fresh user action reaches the challenge; a replayed target goes straight
                // to dispatch.
                if (product.chokingHazard && !skipChokingCheck) {
                    cartInteractionListener.throwChallenge(
                        ContentAction.Accept(
                            CartChallenge.ChokingHazardChallenge(
                                UserActionDialogInfo(
                                    R.string.choking_warning,
                                    R.string.choking_text,
                                    R.string.add_to_cart_btn,
                                    R.string.cancel,
                                    addRequest
                                )
                            ),
                            null
                        )
                    )
                } else {
                    dispatchRequest(ContentAction.Accept(addRequest, null))
                }
            } else if (currentCartItem.quantity > 0.0 && quantity == 0.0) {
                // Held for processNextPending while any removal is in flight, as in addToCart.
                if (hasPendingRemoveRequests()) {
                    enqueuePending(currentCartItem.product, quantity)
                } else {
                    dispatchRequest(
                        ContentAction.Accept(CartRequest.RemoveRequest(product), null),
                        shouldRefresh
                    )
                }
            } else {
                dispatchRequest(
                    ContentAction.Accept(
                        CartRequest.UpdateRequest(
                            currentCartItem.product.createQuantityItem(quantity)
                        ),
                        null
                    ),
                    shouldRefresh
                )
            }
        }
    }

    /** True while any request is in flight or held. */
    fun isProcessing(): Boolean = !isQueueEmpty()

    /**
     * True if the product has a request in flight or a held target.
     */
    fun isPending(forProduct: String): Boolean =
        pendingUpdates.any { it.productId == forProduct } || pendingRequests.any { it.product.productId == forProduct }

    /**
     * This dispatches the [CartRequest] of an accepted [ContentAction]
     */
    fun <T> dispatchRequest(
        updateRequestChallenge: ContentAction<CartRequest, T>,
        shouldRefresh: Boolean = false
    ) {
        // Any action other than ContentAction.Accept does nothing; the accepted input decides
        // which handler runs.
        if (updateRequestChallenge is ContentAction.Accept)
            with(updateRequestChallenge.inputData) {
                when (this) {
                    is CartRequest.AddRequest -> {
                        // Analytics are recorded when the add is dispatched, before the repository
                        // answers.
                        productAnalytics.trackAddToCart("", product)
                        // A held removal for this product is discarded because the add supersedes
                        // it.
                        removeZeroQuantityPending(productId)
                        handleAddRequest(this)
                    }
                    is CartRequest.UpdateRequest -> {
                        removeZeroQuantityPending(productId)
                        handleUpdateRequest(this, shouldRefresh)
                    }
                    is CartRequest.RemoveRequest -> {
                        // Held zero targets are left in place; processNextPending consumes them
                        // after this removal completes.
                        handleRemoveRequest(this, shouldRefresh)
                    }
                    CartRequest.NoOpRequest -> {
                        removeZeroQuantityPending(productId)
                    }
                }
            }
    }

    /**
     * This will notify for any latest cart data change present in the Livedata
     */
    private fun notifyCartObserver() {
        // Same rule as the subscription in start: always forward, or only while nothing is in
        // flight or held.
        if (alwaysObserve)
            cartInteractionListener.observeCart(cartLiveData.value)
        else if (isQueueEmpty())
            cartInteractionListener.observeCart(cartLiveData.value)
    }

    /**
     * A held absolute target quantity (not a delta) plus the product needed to rebuild the request
     * when it is replayed.
     */
    private data class PendingRequest(
        val product: ProductFullDetails,
        val quantityToUpdate: Double,
    )
}
