/*
 * Routes cart results back into the ProductDetailViewModel it wraps, acting as its CartInteractor
 * callback. observeCart copies the shown product's cart quantity into the view state,
 * processedRequest turns add, update and remove results into analytics calls and one-shot events
 * on eventChannel, and throwChallenge auto-accepts choking hazard challenges. Subscriptions made
 * here go into the view model's own disposables. updatePendingIds keeps the view model's
 * pendingIds list of sponsored product ids in step with a cart entry.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findCartItem
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry.Code2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber

/*
 * This class provides callbacks from operations executed by `ProductDetailViewModel`.
 * In its implementations, the function is able to alter the `viewModel` state with the PDP request results.
 */
class CartCallback(val viewModel: ProductDetailViewModel) :
    CartInteractor {
    /**
     * Hands out the view model's CompositeDisposable rather than a separate one, so disposing that
     * one set disposes the interactor's work as well.
     */
    override fun getDisposable(): CompositeDisposable {
        return viewModel.disposables
    }

    /**
     * Does nothing at all when viewStateStore is null, including not posting the refresh event
     * below.
     */
    override fun observeCart(resource: Resource<Cart2>?) {
        if (viewModel.viewStateStore != null) {
            // When takeState emits, cartQuantity is set to the cart item matching the state's
            // product id. A null resource, data or item list, or no match from findCartItem, falls
            // back to a new CartItem2 for the product. Errors are logged through Timber instead of
            // reaching the caller.
            viewModel.viewStateStore?.takeState()
                ?.subscribeOn(Schedulers.computation())
                ?.subscribe(
                    { _ ->
                        viewModel.viewStateStore?.updateState { oldState ->
                            oldState.copy(
                                cartQuantity = resource?.data?.items?.let { items ->
                                    items.findCartItem(oldState.product.productId)
                                } ?: CartItem2(product = oldState.product),
                            )
                        }
                    },
                    Timber::e,
                )
                ?.disposeWith(viewModel.disposables)
            // Posted straight after subscribing, while the state update runs on the computation
            // scheduler, so observers may see this event before cartQuantity changes.
            viewModel.eventChannel.value = FindViewState.RefreshCartOnListPageEvent(false)
        }
    }

    /**
     * Each request type reads the same Resource differently: add looks at Failure or Success,
     * update looks at the entry code, and remove looks at whether data exists and succeeded.
     */
    override fun processedRequest(processedRequest: CartRequest, entryChange: Resource<CartEntry>) {
        when (processedRequest) {
            is CartRequest.AddRequest -> {
                when (entryChange) {
                    is Resource.Failure -> {
                        // A NO_STOCK failure and any failure that is not an HTTP 503 are tracked
                        // the same way. Only a 503 shows the server error dialog, and that case is
                        // not tracked.
                        if (entryChange.data?.code == Code2.NO_STOCK) {
                            viewModel.analyticsEngine.trackState(
                                TrackingFactory.createState("Selrinex:ShoppingList:PDP"),
                                TrackingFactory.createExtra("errorMessage", "add to cart error"),
                            )
                        } else if ((entryChange.error as? HttpException)?.code() == 503) {
                            viewModel.eventChannel.value =
                                FindViewState.ShowError(
                                    R.string.internal_server_error_title,
                                    R.string.internal_server_error_message,
                                    R.string.alert_dialog_ok,
                                )
                        } else {
                            viewModel.analyticsEngine.trackState(
                                TrackingFactory.createState("Selrinex:ShoppingList:PDP"),
                                TrackingFactory.createExtra("errorMessage", "add to cart error"),
                            )
                        }
                        // Every add failure, 503 included, also posts the update error and asks
                        // the interactor to refresh the cart.
                        viewModel.eventChannel.value = FindViewState.UpdateToCartFailedEvent(R.string.update_cart_error)
                        viewModel.cartInteractor.refreshCart()
                    }
                    is Resource.Success -> {
                        // This passes itself to CartProductTracker along with the entry and the
                        // view model.
                        viewModel.analyticsEngine.trackAction(
                            TrackingFactory.createAction("Cart Addition"),
                            CartProductTracker(entryChange, viewModel, this),
                        )
                        // Success is tracked first and then reported with the added message and a
                        // view cart action; a Loading result is ignored.
                        viewModel.eventChannel.value = FindViewState.AddToCartSuccessEvent(R.string.added_to_cart, R.string.view_cart)
                    }
                    is Resource.Loading -> Unit
                }
            }
            is CartRequest.UpdateRequest -> {
                // A failure still falls through to the code check below when it carries data; the
                // NO_STOCK branch does not post the error event again for a failure.
                if (entryChange is Resource.Failure) {
                    // Posted for every update Failure, whether or not it carries data.
                    viewModel.eventChannel.value = FindViewState.UpdateToCartFailedEvent(R.string.update_cart_error)
                }
                if (entryChange.data != null) {
                    entryChange.data?.let {
                        when (it.code) {
                            Code2.SUCCESS,
                            Code2.LOW_STOCK,
                            -> {
                                // The sign of quantityChange picks the analytics action: for
                                // example, -2 tracks Cart Removal, +1 tracks Cart Addition, and 0
                                // tracks nothing.
                                if (it.quantityChange < 0) {
                                    viewModel.analyticsEngine.trackAction(
                                        TrackingFactory.createAction("Cart Removal"),
                                        ProductViewTracker(viewModel, it, this, entryChange),
                                    )
                                } else if (it.quantityChange > 0) {
                                    viewModel.analyticsEngine.trackAction(
                                        TrackingFactory.createAction("Cart Addition"),
                                        ProductAddToCartTracker(viewModel, it, entryChange, this),
                                    )
                                }
                            }
                            Code2.NO_STOCK -> {
                                if (entryChange !is Resource.Failure) {
                                    viewModel.eventChannel.value = FindViewState.UpdateToCartFailedEvent(R.string.update_cart_error)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
            is CartRequest.RemoveRequest -> {
                // A remove counts as failed when there is no entry or the entry reports it was
                // unsuccessful. Successful removals go through submitAction, not the trackAction
                // used above.
                if (entryChange.data == null || entryChange.data?.isSuccessful == false) {
                    viewModel.eventChannel.value = FindViewState.UpdateToCartFailedEvent(R.string.update_cart_error)
                } else {
                    viewModel.analyticsEngine.submitAction(
                        TrackingFactory.createAction("Cart Removal"),
                        ProductDetailsEventTracker(viewModel, entryChange, this),
                    )
                }
            }
            // No-op and any other request types produce no event or tracking.
            CartRequest.NoOpRequest -> Unit
            else -> Unit
        }
    }

    /**
     * Only ChokingHazardChallenge is answered, by accepting it with the request stored in its
     * dialog info. Any other challenge gets no response at all.
     */
    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
        if (challenge.getInputData() is CartChallenge.ChokingHazardChallenge) {
            challenge.getInputData().let {
                it as CartChallenge.ChokingHazardChallenge
                viewModel.cartInteractor.respondToChallenge(
                    ContentAction.Accept(it.chokingDialogInfo.request, null),
                )
            }
        }
    }

    /**
     * Returns the sponsored flag the method settles on, or null when the entry has no cart item,
     * product or sponsored data. With an empty pendingIds, a sponsored product's id is added.
     * Otherwise each id in a snapshot is compared in turn, and each comparison overwrites the
     * result, so the last id decides. Example: pendingIds [A], sponsored product A, remove = true
     * removes A and returns true. Example: pendingIds [A], unsponsored product B returns false.
     */
    internal fun updatePendingIds(
        resource: Resource<CartEntry>,
        remove: Boolean = false,
    ): Boolean? {
        var isSponsored = resource.data?.cartItem?.product?.criteoSponsoredProduct?.isSponsoredProduct
        resource.data?.cartItem?.product?.criteoSponsoredProduct?.let { csp ->
            if (viewModel.pendingIds.isNotEmpty()) {
                // Adds to or removes from pendingIds while iterating over a snapshot of it, so the
                // loop covers the ids present when it started.
                viewModel.pendingIds.toList().forEachIndexed { index, id ->
                    resource.data?.cartItem?.product?.let { details ->
                        isSponsored = if (csp.isSponsoredProduct &&
                            details.productId != id
                        ) {
                            // Runs for every snapshot id that differs from a sponsored product's
                            // id.
                            viewModel.pendingIds.add(details.productId)
                            true
                        } else if (id == details.productId && !remove) {
                            // A match with remove = false keeps the list unchanged and reports
                            // true.
                            true
                        } else if (details.productId == id && remove) {
                            // Removes the matching id from the list itself.
                            viewModel.pendingIds.remove(id)
                            true
                        } else {
                            // Reached by an unsponsored product whose id differs from the compared
                            // id.
                            false
                        }
                    }
                }
            } else if (csp.isSponsoredProduct) {
                resource.data?.cartItem?.product?.let { details ->
                    viewModel.pendingIds.add(details.productId)
                }
            }
        }
        return isSponsored
    }
}
