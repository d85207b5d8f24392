/*
 * Holds one product list and turns it into a stream of per-product states. Callers push products
 * through setProducts, updateQuery, replaceProducts or replaceQuery, which all update a single
 * model store. getProductsStream maps each store change into ProductState lists, adding the
 * shopping list, favorites, cart and coupons only for logged-in users. The last query set is kept
 * in a field and read each time states are built.
 */
package com.selrinex.mobile.selrinex.products

import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListStore
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListStore
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.SearchResult2
import io.reactivex.Observable

class ProductListStore(
    private val userManager: UserManager,
    private val storeProvider: StoreService2,
    private val shoppingListRepository: ShoppingListRepository,
    private val favoritesRepository: FavoriteListRepository,
    private val cartRepository: CartApiImpl,
    private val couponsRepository: CouponsRepository,
) {

    /**
     * Created on first use with an empty list, so a subscriber before any update gets states for
     * no products.
     */
    private val productsStore by lazy { BehaviorModelStore<List<ProductFullDetails>>(emptyList()) }
    /**
     * Null until a query method runs; both query methods set it before pushing products, so the
     * emission they trigger already uses the new query.
     */
    private var productQuery: SearchResult2? = null
    fun getProductsStream(): Observable<List<ProductState<ProductFullDetails>>> {
        // Login is checked once per call; an existing subscription keeps its branch after a login
        // or logout.
        val isLoggedIn = userManager.isLoggedIn()
        return if (isLoggedIn) combinedProductsStream() else queriedProductsStream()
    }

    fun stream(): Observable<List<ProductState<ProductFullDetails>>> = getProductsStream()

    fun updateQuery(productQuery: SearchResult2) {
        this.productQuery = productQuery
        setProducts(productQuery.products)
    }

    fun setProducts(list: List<ProductFullDetails>) {
        productsStore.updateState { list }
    }

    fun replaceProducts(list: List<ProductFullDetails>) {
        // Merge by productId; entries from the new list replace existing ones.
        productsStore.updateState { products ->
            val previousProductCodeMap = products.associateBy { it.productId }
            val replacementProductCodeMap = list.associateBy { it.productId }
            previousProductCodeMap
                .plus(replacementProductCodeMap)
                .values
                .toList()
        }
    }

    fun replaceQuery(productQuery: SearchResult2) {
        // Only the stored query has its paging reset; the merged products come from the query as
        // passed.
        this.productQuery = productQuery.resetPaging()
        replaceProducts(productQuery.products)
    }

    private fun queriedProductsStream(): Observable<List<ProductState<ProductFullDetails>>> =
        productsStore.modelState().map { list ->
            applyQuery(list)
        }

    /**
     * Without a session there is no shopping list, favorites or cart, so those are null and
     * coupons empty.
     */
    private fun applyQuery(list: List<ProductFullDetails>) = list.createProductStates(
        null,
        null,
        null,
        storeProvider.selectedStore,
        productQuery,
        emptyList()
    )
    /**
     * combineLatest emits only after every source has emitted once, then rebuilds on any change;
     * distinctUntilChanged skips rebuilds when a side stream repeats an equal value. The selected
     * store and query are read at rebuild time, so changing them alone triggers nothing.
     */
    private fun combinedProductsStream(): Observable<List<ProductState<ProductFullDetails>>> =
        Observable.combineLatest(
            productsStore.modelState(),
            shoppingListStream().distinctUntilChanged(),
            favoriteItemsStream().distinctUntilChanged(),
            cartStream().distinctUntilChanged(),
            couponsStream().distinctUntilChanged()
        ) { list: List<ProductFullDetails>,
            shoppingListStore: ShoppingListStore,
            favorites: FavoriteListStore,
            cartFromApi: Resource<Cart2?>,
            coupons: List<Coupon> ->
            list.createProductStates(
                shoppingListStore,
                favorites,
                cartFromApi.data,
                storeProvider.selectedStore,
                productQuery,
                coupons
            )
        }

    private fun cartStream(): Observable<Resource<Cart2?>> =
        cartRepository.streamCartState()

    private fun couponsStream(): Observable<List<Coupon>> =
        couponsRepository.observeCoupons()

    private fun favoriteItemsStream(): Observable<FavoriteListStore> =
        favoritesRepository.favoritesStateStream

    private fun shoppingListStream(): Observable<ShoppingListStore> =
        shoppingListRepository.observeStore()
}
