/*
 * Keeps the favorites list in step with the server and exposes it as a stream of FavoriteListStore
 * snapshots. Every add and remove goes through FavoritesListService and then calls getList.
 * getList maps wire models to FavoriteListItem and writes them into the BehaviorModelStore, so
 * every such call also updates the shared state. Subscribing to favoritesStateStream starts a
 * background refresh, and that refresh's subscription is kept in the CompositeDisposable.
 */
package com.selrinex.mobile.selrinex.repositories.favoriteslist

import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.shoppinglist.service.FavoritesListService
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.selrinex.mobile.shoppinglist.service.requests.DeleteFavoritesListItemsRequest
import com.selrinex.mobile.shoppinglist.service.responses.FavoriteListAddItemResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FavoriteListRepository(
    private val favoritesListService: FavoritesListService
) {
    /**
     * Shared state behind favoritesStateStream; only updateStoreItems writes to it, and it
     * replaces the whole item list.
     */
    private val favoritesStore = BehaviorModelStore(FavoriteListStore())

    private val disposables = CompositeDisposable()

    /**
     * Passes only when the server confirms exactly one update. Any other count throws, flatMap
     * turns that into an error on the returned Single, and the list is not reloaded.
     */
    private fun verifyItemAdded(item: FavoriteListItem, response: FavoriteListAddItemResponse): Single<List<FavoriteListItem>> {
        if (response.updateConfirmations.size == 1) {
            return getList()
        } else throw Exception("Could not add: " + item.itemDescription)
    }

    private fun verifyItemsAdded(items: List<NamedProduct>, response: FavoriteListAddItemResponse): Single<List<FavoriteListItem>> {
        // Example: three products with two confirmations fail with an error instead of reloading
        // the list.
        if (response.updateConfirmations.size == items.size) {
            return getList()
        } else throw Exception("Could not add items")
    }


    private fun refreshOnSubscribe(it: Disposable) = refresh()
    private fun toItemModels(list: List<FavoriteListItemWireModel>): List<FavoriteListItem> = list.map { FavoriteListItemMappingKt.toDomain(it) }
    private fun updateStoreItems(items: List<FavoriteListItem>) = favoritesStore.updateState { oldState -> oldState.copy(items = items) }

    /**
     * Loads on the io scheduler and stores the mapped items before emitting them, so every caller
     * refreshes favoritesStateStream.
     */
    fun getList(): Single<List<FavoriteListItem>> {
        return favoritesListService.getFavoriteItems()
            .subscribeOn(Schedulers.io())
            .map { toItemModels(it) }
            .doOnSuccess(::updateStoreItems)
    }

    fun addItem(item: FavoriteListItem): Single<List<FavoriteListItem>> {
        return favoritesListService.addFavoriteItem(FavoriteListItemMappingKt.toWireModel(item)).flatMap { verifyItemAdded(item, it) }
    }

    fun addItems(items: List<NamedProduct>): Single<List<FavoriteListItem>> {
        val list = items.map { FavoriteListItemWireModel(itemPartNumber = it.productId, itemDescription = it.name) }
        return favoritesListService.addFavoriteItems(list).flatMap { verifyItemsAdded(items, it) }
    }

    /**
     * Must stay declared after favoritesStore, whose value its initializer reads. Each subscriber
     * first gets an empty FavoriteListStore, and each subscription starts a refresh.
     */
    val favoritesStateStream = favoritesStore.modelState()
        .doOnSubscribe(::refreshOnSubscribe)
        .startWith(FavoriteListStore())

    /**
     * The result matters only through the store update inside getList; failures are just logged
     * with Timber.
     */
    fun refresh() {
        getList()
            .subscribe(::ignoreList, Timber::e)
            .disposeWith(disposables)
    }

    private fun ignoreList(list: List<FavoriteListItem>) = Unit

    fun removeItem(item: FavoriteListItem): Single<List<FavoriteListItem>> {
        val request = DeleteFavoritesListItemsRequest(listOf(item.listItemId))
        return favoritesListService.deleteFavoriteItems(request).flatMap { getList() }
    }

    fun removeItems(items: List<FavoriteListItem>): Single<List<FavoriteListItem>> {
        val list = ArrayList(items.map { it.listItemId })
        val request = DeleteFavoritesListItemsRequest(list)
        return favoritesListService.deleteFavoriteItems(request).flatMap { getList() }
    }
}
