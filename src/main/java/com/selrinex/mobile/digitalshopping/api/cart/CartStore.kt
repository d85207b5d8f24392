/*
 * Keeps a pending cart change request in a behavior store and sends it to the server in the
 * background. addProduct folds quantities into the request, and the pipeline built in init submits
 * it through updateCartEntries and passes the server reply to applyChanges. applyChanges then
 * reduces the pending request against the returned entries. refresh submits the current request
 * directly and hands back the Single without folding its reply into the state.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CartStore(
    private val cartEntryDataSource: CartChangesRepository,
    private val storeProvider: StoreService2
) {

    /**
     * Every change to the pending request goes through a reducer passed to updateState, and the
     * init pipeline observes each resulting state.
     */
    private val state = BehaviorModelStore(ProductChangeRequest())

    private val disposables = CompositeDisposable()

    /**
     * Empty requests are filtered out and repeated equal states are dropped, so only a real,
     * settled batch reaches the server; switchMapMaybe drops an older in-flight reply once a
     * newer batch starts.
     */
    init {
        // Pending changes are batched and sent once no new change arrives for five seconds.
        state.modelState()
            .subscribeOn(Schedulers.io())
            .filter(::hasEntries)
            .distinctUntilChanged()
            .debounce(5000, TimeUnit.MILLISECONDS)
            .switchMapMaybe { request ->
                applyChangeRequest(request)
                    .doOnError(::logUpdateError)
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribe(::applyChanges, ::logUpdateError)
            .disposeWith(disposables)
    }

    private fun hasEntries(it: ProductChangeRequest) = !it.isEmpty()

    /**
     * A failed batch is logged and skipped, so later changes are still sent automatically.
     */
    private fun logUpdateError(e: Throwable) {
        Timber.e(e, "Cart entries failed to update")
    }

    @CheckResult
    @VisibleForTesting
    fun applyChangeRequest(changeRequest: ProductChangeRequest) =
        changeRequest.changes.let(::updateCartEntries)

    @VisibleForTesting
    fun applyChanges(changes: CartChanges) {
        Timber.d("Change results: $changes")
        state.updateState(ChangesReducer(changes))
    }

    @CheckResult
    fun refresh() =
        applyChangeRequest(state.getState())

    fun addProduct(productQuantity: ProductQuantity) {
        // Each added product emits a new state, which restarts the five-second debounce window.
        state.updateState(AddProductReducer(productQuantity))
    }

    @CheckResult
    fun updateCartEntries(productQuantities: List<ProductQuantity>): Single<CartChanges> =
        cartEntryDataSource
            .submitCartEntries(productQuantities, storeProvider.getPreferredStoreId())
            .subscribeOn(Schedulers.io())

    private class ChangesReducer(
        private val changes: CartChanges
    ) : (ProductChangeRequest) -> ProductChangeRequest {
        // Entries with a null productQuantity are dropped by mapNotNull before the rest are passed
        // to the old request's diffAgainst.
        override fun invoke(oldState: ProductChangeRequest) =
            changes.entryChanges.mapNotNull(CartEntry::productQuantity)
                .let(oldState::diffAgainst)
    }

    private class AddProductReducer(
        private val productQuantity: ProductQuantity
    ) : (ProductChangeRequest) -> ProductChangeRequest {
        override fun invoke(it: ProductChangeRequest): ProductChangeRequest =
            it.plus(productQuantity)
    }

    companion object
}
