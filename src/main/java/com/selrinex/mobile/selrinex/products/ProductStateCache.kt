/*
 * Keeps one lazily created ProductListStore per key, drawn from a Provider. An optional listener
 * hears about each new store, and loadProducts fills the store for a key, creating it first if
 * needed.
 */
package com.selrinex.mobile.selrinex.products

import com.selrinex.mobile.products.models.ProductFullDetails
import javax.inject.Provider

class ProductStateCache(private val repositoryProvider: Provider<ProductListStore>) {

    /**
     * Keys are matched by their equals and hashCode, so two distinct but equal keys share one
     * store.
     */
    private val repositories: MutableMap<Any, ProductListStore> = mutableMapOf()
    private var creationListener: RepositoryCreationListener? = null

    // Creates one repository per key on first access and reports it to the listener
    fun repositoryFor(key: Any): ProductListStore {
        if (!repositories.containsKey(key)) {
            val newRepository = repositoryProvider.get()
            // The listener runs before the new store is put in the map.
            creationListener?.onRepositoryCreated(key, newRepository)
            repositories[key] = newRepository
        }
        // The !! cannot fail, because the branch above inserts the key whenever it is absent.
        return repositories[key]!!
    }

    /**
     * Passing null removes the listener. The change only affects stores created afterwards.
     */
    fun setCreationListener(listener: RepositoryCreationListener?) {
        this.creationListener = listener
    }

    /**
     * This replaces the whole product list for the key rather than appending to it.
     */
    fun loadProducts(key: Any, products: List<ProductFullDetails>) {
        repositoryFor(key).replaceProducts(products)
    }

    fun interface RepositoryCreationListener {
        fun onRepositoryCreated(key: Any, repository: ProductListStore)
    }

}
