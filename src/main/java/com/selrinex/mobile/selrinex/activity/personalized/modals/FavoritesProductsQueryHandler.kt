/*
 * Runs a favorites query. It reads the current favorites once and keeps the non-blank part numbers
 * as UPCs. It then loads product details only for the UPCs on the requested page, with pages cut
 * in chunks of the query's page size. The returned copy of the query carries the products, the
 * totals, the next page index and a cleared pending flag.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListStore
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.QueryExecutor
import com.selrinex.mobile.products.query.SearchResult2.Favorites
import io.reactivex.Single
import timber.log.Timber

class FavoritesProductsQueryHandler(private val favoritesRepository: FavoriteListRepository,
                                    val productsRepository: ProductRepository) : QueryExecutor<Favorites> {
    /**
     * firstOrError takes a single favorites snapshot, so later changes are not reflected, and an
     * empty completed stream becomes an error.
     */
    override fun execute(query: Favorites): Single<Favorites> {
        return favoritesRepository.favoritesStateStream
            .firstOrError()
            .map(::extractFavorites)
            .map(::collectUpcs)
            .flatMap { upcs ->
                fetchProductsPage(upcs = upcs, query = query)
            }
    }

    private fun fetchProductsPage(query: Favorites, upcs: List<String>): Single<Favorites> {
        val upcPages = upcs.chunked(query.perPage)
        val page = query.page
        // Example: 25 UPCs with perPage 10 give pages of 10, 10 and 5. Page 2 loads 5 products,
        // and page 3 loads an empty list instead of throwing.
        val upcsOnPage = if (page in upcPages.indices) upcPages[page] else emptyList()

        return productsRepository.loadProductsByUpcs(upcsOnPage)
            .map { products ->
                withPageState(query = query, upcs = upcs, products = products, upcPages = upcPages)
            }
    }

    /**
     * Counts come from the UPC list, not from the loaded products. nextPage is null on the last
     * page: with 3 pages, page 2 gives null.
     */
    private fun withPageState(
        query: Favorites,
        upcs: List<String>,
        upcPages: List<List<String>>,
        products: List<ProductFullDetails>,
    ): Favorites = query.copy(
        products = products,
        totalCount = upcs.size,
        totalPages = upcPages.size,
        nextPage = (query.page + 1).takeIf { it < upcPages.size },
        isPending = false,
    ).also {
        // purging/removing loaded product information for logging
        val logCandidate = it.copy(products = emptyList())
        Timber.d("$logCandidate, item count: ${it.products.size}")
    }

    private fun collectUpcs(favorites: List<FavoriteListItem>): List<String> {
        val result = mutableListOf<String>()

        for (favorite in favorites) {
            runCatching {
                // A null part number throws here and is caught by runCatching, while a blank one
                // gives null. In both cases the favorite is skipped.
                val code = favorite.itemPartNumber!!

                code.takeIf { it.isNotBlank() }
            }.onFailure {
                Timber.v(it, "No UPC for favorite $favorite")
            }.getOrNull()?.let(result::add)
        }
        Timber.d("Found upcs for ${result.size} out of ${favorites.size} favorites")

        return result
    }

    private fun extractFavorites(it: FavoriteListStore): List<FavoriteListItem> = it.items
}
