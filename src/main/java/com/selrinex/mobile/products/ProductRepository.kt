/*
 * Routes product, category, collection, search and type-ahead requests to an injected
 * ProductDataSource and decides how many store locations each request asks for. When the data
 * source is a ConstructorDataSource, the filtered variants receive sort and facet filters; any
 * other source gets only paging arguments, so those filters are dropped. Category and query
 * searches report to ProductAnalytics through side-effect hooks attached to the returned Single.
 * Type-ahead text pushed through submitTypeAheadQuery flows through one shared PublishSubject, is
 * debounced, and each settled query fetches suggestions, with a newer query replacing any pending
 * lookup.
 */
package com.selrinex.mobile.products

import com.selrinex.mobile.core.models.store.StoreService
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.TypeAhead
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ProductRepository(
    private val storeProvider: StoreService,
    private val userManager: UserManager,
    private val dataSource: ProductDataSource,
    private val tracker: ProductAnalytics,
) {

    fun loadCategories(): Single<Resource<Department>> {
        return dataSource.getDepartments()
    }

    fun loadProductDetails(productCode: String): Single<ProductFullDetails> {
        // Logged-in users, or users with a selected store, get the store service's count; everyone
        // else gets the fixed default of 20.
        val count = if (userManager.isLoggedIn || storeProvider.isStoreSelected) storeProvider.storeCount else DEFAULT_STORE_COUNT
        return dataSource.getProductDetails(count, productCode)
    }

    fun loadProductsByUpcs(upcs: List<String>): Single<List<ProductFullDetails>> {
        // An empty UPC list succeeds at once with an empty list and never calls the data source; a
        // non-empty list always uses storeCount, with no default fallback.
        return if (upcs.isNotEmpty())
            dataSource.getProductsByUpcs(storeProvider.storeCount, upcs)
        else
            Single.just(emptyList())
    }

    fun searchByCollection(
        collectionId: String,
        offset: Int,
        limit: Int,
        sortOption: FilterSortOption?,
        filters: Map<FilterFacet, List<FilterFacetOption>>?,
    ): Single<Resource<SearchResult>> {
        val count = if (userManager.isLoggedIn || storeProvider.isStoreSelected) storeProvider.storeCount else DEFAULT_STORE_COUNT
        // The smart cast on the constructor-injected val allows the Constructor-specific call; for
        // other sources sortOption and filters are ignored.
        return when (dataSource) {
            is ConstructorDataSource -> {
                dataSource.getFilteredCollectionProducts(count, collectionId, offset, limit, sortOption, filters)
            }

            else -> {
                dataSource.getCollectionProducts(
                    numStoresLocations = count,
                    collectionId = collectionId,
                    offset = offset,
                    limit = limit,
                )
            }
        }
    }

    fun searchByCategory(
        categoryCode: String,
        offset: Int,
        limit: Int,
        sortOption: FilterSortOption?,
        filters: Map<FilterFacet, List<FilterFacetOption>>?,
    ): Single<Resource<SearchResult>> {
        val count = if (userManager.isLoggedIn || storeProvider.isStoreSelected) storeProvider.storeCount else DEFAULT_STORE_COUNT
        // Category tracking is attached after the when, so it runs on success whichever branch
        // produced the result.
        return when (dataSource) {
            is ConstructorDataSource -> {
                dataSource.getFilteredCategoryProducts(count, categoryCode, offset, limit, sortOption, filters)
            }

            else -> {
                dataSource.getCategoryProducts(
                    count,
                    categoryCode,
                    offset,
                    limit,
                )
            }
        }.doOnSuccess { onCategorySearchResult(limit, categoryCode, it) }
    }

    fun searchByQuery(
        query: String,
        offset: Int,
        limit: Int,
        filters: Map<FilterFacet, List<FilterFacetOption>>?,
        sortOption: FilterSortOption?,
        originalQuery: String,
    ): Single<SearchResult> {
        // Query search always uses storeCount, with no default fallback; the start is tracked at
        // subscription, so every resubscription reports again, and results are tracked on success.
        return when (dataSource) {
            is ConstructorDataSource -> {
                dataSource.searchFilteredProducts(storeProvider.storeCount, query, offset, limit, filters, sortOption)
            }

            else -> {
                dataSource.searchProducts(storeProvider.storeCount, query, offset, limit)
            }
        }.doOnSubscribe { onQuerySearchStarted(limit, query, originalQuery, it) }
            .doOnSuccess { onQuerySearchResult(limit, it) }
    }

    fun fetchTypeAhead(query: String): Single<TypeAhead.SuggestionResult> {
        return dataSource.getTypeAheadSuggestions(storeProvider.storeCount, query)
    }

    /**
     * One lazily created subject is shared by every submitTypeAheadQuery call and the single
     * stream built from it; queries pushed before the stream is subscribed are lost, because a
     * PublishSubject does not replay.
     */
    private val typeAheadSubject: PublishSubject<String> by lazy { PublishSubject.create() }

    val typeAheadSuggestionsStream: Observable<TypeAhead.SuggestionResult> by lazy {
        // A query is emitted only after 300 ms with no newer one; switchMapSingle then disposes
        // any in-flight lookup when the next query arrives, so only the latest query's suggestions
        // reach subscribers, and an error from fetchTypeAhead ends the stream.
        typeAheadSubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .switchMapSingle(this::fetchTypeAhead)
    }

    fun submitTypeAheadQuery(query: String) {
        typeAheadSubject.onNext(query)
    }

    /**
     * Callers pass the page limit as code, so category results are tracked only when that limit is
     * 0; any other value skips tracking.
     */
    private fun onCategorySearchResult(code: Int, categoryCode: String, it: Resource<SearchResult>) {
        when (code) {
            0 -> tracker.trackCategoryResults(categoryCode, it.data)
        }
    }

    /**
     * As with category results, the search start is tracked only when the limit passed as code is
     * 0.
     */
    private fun onQuerySearchStarted(code: Int, query: String, originalQuery: String, it: Disposable) {
        when (code) {
            0 -> tracker.trackSearch(query, originalQuery)
        }
    }

    /**
     * Results are likewise tracked only for a limit of 0.
     */
    private fun onQuerySearchResult(code: Int, it: SearchResult) {
        when (code) {
            0 -> tracker.trackSearchResults(it)
        }
    }

    companion object {
        private const val DEBOUNCE_TYPE_AHEAD_MILLIS = 300L

        // Store count used when the user is not logged in and no store is selected
        private const val DEFAULT_STORE_COUNT = 20
    }

    /**
     * Converting milliseconds to milliseconds leaves 300; the lazy stream reads this value only on
     * first access, after construction has set it.
     */
    private val debounceMillis = TimeUnit.MILLISECONDS.toMillis(DEBOUNCE_TYPE_AHEAD_MILLIS)
}
