/*
 * Wraps `ShoppingListService` calls in RxJava Singles, and every Single-returning method logs its
 * errors with Timber. Most write operations chain `loadItems()` once the service succeeds.
 * `loadItems()` refetches the list, maps it to app models and writes it into the
 * `BehaviorModelStore`, and `observeStore()` subscribers see that new state. The complete,
 * uncomplete, update and `remove*` methods return results without reloading, so the store keeps
 * its old items until a later load. Each `remove*` method fetches the list, deletes at most the
 * first match and returns the list without that entry.
 */
package com.selrinex.mobile.selrinex.repositories.shoppinglist

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.shoppinglist.service.ShoppingListService
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.selrinex.mobile.shoppinglist.service.requests.ShoppingListItemReorderRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

class ShoppingListRepository(
    private val shoppingListService: ShoppingListService
) {
    /**
     * Holds the latest snapshot of the list. In this class it is written only by `loadItems()`,
     * which replaces the whole item list.
     */
    private val shoppingListStore = BehaviorModelStore(ShoppingListStore())

    /**
     * Collects the subscriptions started by `refresh()`.
     */
    private val disposables = CompositeDisposable()

    /**
     * Deletes the first completed entry that matches `item`, adds `item`, and then reloads the
     * list.
     */
    fun replaceItem(item: ShoppingListItem): Single<List<ShoppingListItem>> {
        // `first` throws `NoSuchElementException` when no completed duplicate exists. The catch
        // turns that into an empty success response, so the add still runs.
        return shoppingListService.getItems()
            .flatMap { list ->
                try {
                    // find completed duplicate
                    shoppingListService.deleteItem(
                        list.first { it.toShoppingListItem().isSameItem(item) && it.isComplete }
                    )
                        .onErrorReturnItem(Response.success(null)) // swallow errors
                } catch (e: Exception) {

                    // no completed duplicate, so continue with an empty response
                    Single.just(Response.success(null))
                }
            }
            .flatMap {
                // This runs after any delete result, because a failed delete is also replaced with
                // a success response.
                shoppingListService.addItem(item.toWireModel())
            }
            .flatMap {
                // Exactly one confirmation counts as success. Zero or two confirmations throw,
                // which errors the Single without reloading.
                if (it.updateConfirmations.size == 1) {
                    loadItems()
                } else {
                    throw Exception("Could not add: ${item.itemDescription}")
                }
            }
            .doOnError {
                Timber.e(it)
            }
    }

    fun addItems(items: List<ShoppingListItem>): Single<List<ShoppingListItem>> {
        return shoppingListService.addItems(items.map { it.toWireModel() })
            .flatMap {
                // The confirmation count must equal the request size. For example, 3 items with 2
                // confirmations fails, while an empty list with 0 confirmations reloads.
                if (it.updateConfirmations.size == items.size) {
                    loadItems()
                } else {
                    throw Exception("Could not add items")
                }
            }
            .doOnError {
                Timber.e(it)
            }
    }

    fun addFavorites(favoriteItems: List<FavoriteListItem>): Single<List<ShoppingListItem>> {
        val favorites = favoriteItems.map { it.toWireModel() }
        // No confirmation count is checked, so any successful response triggers a reload.
        return shoppingListService.addFavoritesToList(favorites)
            .flatMap { loadItems() }
            .doOnError {
                Timber.e(it)
            }
    }

    fun reorderItem(
        item: ShoppingListItem,
        insertAfter: ShoppingListItem?
    ): Single<List<ShoppingListItem>> {
        // The moved item goes after `insertAfter`. A null `insertAfter` is sent as `itemBelowId`
        // 0L.
        val reqest = ShoppingListItemReorderRequest(
            itemId = item.listItemId,
            itemBelowId = insertAfter?.listItemId ?: 0L
        )

        return shoppingListService.reorderItems(reqest)
            .flatMap { loadItems() }
            .doOnError { Timber.e(it) }
    }

    /**
     * The fetch runs on the io scheduler. The store is replaced only on success, so an error
     * leaves the previous items in place.
     */
    fun loadItems(): Single<List<ShoppingListItem>> {
        return shoppingListService.getItems()
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.map { it.toShoppingListItem() }
            }
            .doOnSuccess { list ->
                shoppingListStore.updateState { it.copy(items = list) }
            }.doOnError { error ->
                Timber.e(error)
            }
    }

    /**
     * Emits an empty `ShoppingListStore` first and then the store's states. Every subscription
     * calls `refresh()`, so two subscribers cause two fetches.
     */
    fun observeStore(): Observable<ShoppingListStore> {
        return shoppingListStore.modelState()
            .doOnSubscribe {
                refresh()
            }
            .startWith(ShoppingListStore())
    }

    fun refresh() {
        // The success callback is empty because `loadItems()` has already pushed the result into
        // the store.
        loadItems().subscribe({

        }, {
            Timber.e(it)
        }).disposeWith(disposables)
    }

    fun markItemComplete(completedItem: ShoppingListItem): Single<ShoppingListItem> {
        // After the service succeeds, only the passed object is marked complete and returned. The
        // store is not reloaded.
        return shoppingListService.markItemCompleted(completedItem.toWireModel())
            .flatMap {
                completedItem.isComplete = true
                Single.just(completedItem)
            }
            .doOnError {
                Timber.e(it)
            }
    }

    fun markItemUncomplete(uncompletedItem: ShoppingListItem): Single<ShoppingListItem> {
        // This mirrors `markItemComplete`: the passed object's `isComplete` is set to false, and
        // the store is not reloaded.
        return shoppingListService.markItemNotCompleted(uncompletedItem.toWireModel())
            .flatMap {
                uncompletedItem.isComplete = false
                Single.just(uncompletedItem)
            }
            .doOnError {
                Timber.e(it)
            }
    }

    fun clearAllItems(): Single<List<ShoppingListItem>> {
        return shoppingListService.deleteAllItems()
            .flatMap {
                loadItems()
            }.doOnError {
                Timber.e(it)
            }
    }

    fun clearCompletedItems(): Single<List<ShoppingListItem>> {
        return shoppingListService.deleteCompletedItems()
            .flatMap {
                loadItems()
            }.doOnError {
                Timber.e(it)
            }
    }

    /**
     * The chain starts as the unchanged list. If an item matches `product`, the chain becomes
     * delete-then-shortened-list, and `break` limits this to the first match. With no match, no
     * delete call is made and the fetched list is returned as is.
     */
    fun removeProduct(product: ProductIdentity): Single<List<ShoppingListItem>> {
        return shoppingListService.getItems()
            .flatMap { list ->
                var singleChain: Single<List<ShoppingListItemWireModel>> = Single.just(list)

                for (item in list) {
                    if (item.toShoppingListItem().isSameItem(product)) {
                        singleChain = shoppingListService.deleteItem(item)
                            .flatMap {
                                Single.just(list.toMutableList().also {
                                    // This removes the entry from a copy, so the captured `list`
                                    // is left untouched.
                                    it.remove(item)
                                })
                            }

                        break
                    }
                }

                singleChain
            }
            .map { list ->
                list.map { it.toShoppingListItem() }
            }
            .doOnError {
                Timber.e(it)
            }
    }

    /**
     * Same steps as `removeProduct`, matching entries against the coupon.
     */
    fun removeCoupon(coupon: Coupon): Single<List<ShoppingListItem>> {
        return shoppingListService.getItems()
            .flatMap { list ->
                var singleChain: Single<List<ShoppingListItemWireModel>> = Single.just(list)

                for (item in list) {
                    if (item.toShoppingListItem().isSameItem(coupon)) {
                        singleChain = shoppingListService.deleteItem(item)
                            .flatMap {
                                Single.just(list.toMutableList().also {
                                    it.remove(item)
                                })
                            }

                        break
                    }
                }

                singleChain
            }
            .map { list ->
                list.map { it.toShoppingListItem() }
            }
            .doOnError {
                Timber.e(it)
            }
    }

    fun updateItem(updatedItem: ShoppingListItem): Single<ShoppingListItem> {
        // Returns the service's response mapped to an app model. The store keeps its old copy of
        // the item.
        return shoppingListService.updateItem(updatedItem.toWireModel())
            .map { it.toShoppingListItem() }
            .doOnError {
                Timber.e(it)
            }
    }

    fun deleteItem(item: ShoppingListItem): Single<List<ShoppingListItem>> {
        // Deletes exactly this item and then reloads the store, unlike the `remove*` methods,
        // which return a locally trimmed list.
        return shoppingListService.deleteItem(item.toWireModel())
            .flatMap {
                loadItems()
            }.doOnError {
                Timber.e(it)
            }
    }

    /**
     * Same steps as `removeProduct`, matching entries against the weekly ad item.
     */
    fun removeWeeklyAdItem(weeklyAdItem: WeeklyAdItem): Single<List<ShoppingListItem>> {
        return shoppingListService.getItems()
            .flatMap { list ->
                var singleChain: Single<List<ShoppingListItemWireModel>> = Single.just(list)

                for (item in list) {
                    if (item.toShoppingListItem().isSameItem(weeklyAdItem)) {
                        singleChain = shoppingListService.deleteItem(item)
                            .flatMap {
                                Single.just(list.toMutableList().also {
                                    it.remove(item)
                                })
                            }

                        break
                    }
                }

                singleChain
            }
            .map { list ->
                list.map { it.toShoppingListItem() }
            }
            .doOnError {
                Timber.e(it)
            }
    }
}
