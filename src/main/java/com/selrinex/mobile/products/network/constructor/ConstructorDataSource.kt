package com.selrinex.mobile.products.network.constructor

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.products.ProductDataSource
import com.selrinex.mobile.products.api.search.models.Pagination
import com.selrinex.mobile.products.api.search.models.Query
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.TypeAhead
import com.selrinex.mobile.products.network.hybris.ProductDataRepository
import io.constructor.core.ConstructorIo
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption
import io.reactivex.Single

/**
 * Products searched, browsed and suggested through the search client; the products found, their
 * details and the departments are read from the product service.
 */
class ConstructorDataSource internal constructor(
    private val constructorIo: ConstructorIo,
    private val productData: ProductDataRepository,
) : ProductDataSource {

    override fun getDepartments(): Single<Resource<Department>> =
        productData.getDepartmentTiers().map { tiers ->
            if (tiers is Resource.Failure) Resource.Failure(tiers.data, tiers.error)
            else Resource.catching { checkNotNull(tiers.data) { "no departments" } }
        }

    override fun getProductDetails(count: Int, productCode: String): Single<ProductFullDetails> =
        productData.getProductDetails(count, productCode)

    override fun getProductsByUpcs(count: Int, upcs: List<String>): Single<List<ProductFullDetails>> =
        productData.getProductsByUpcs(count, upcs)

    override fun getCollectionProducts(numStoresLocations: Int, collectionId: String, offset: Int, limit: Int) =
        getFilteredCollectionProducts(numStoresLocations, collectionId, offset, limit, null, null)

    override fun getCategoryProducts(count: Int, categoryCode: String, offset: Int, limit: Int) =
        getFilteredCategoryProducts(count, categoryCode, offset, limit, null, null)

    override fun searchProducts(count: Int, query: String, offset: Int, limit: Int) =
        searchFilteredProducts(count, query, offset, limit, null, null)

    override fun getTypeAheadSuggestions(count: Int, query: String): Single<TypeAhead.SuggestionResult> =
        constructorIo.getAutocompleteResults(query).map { values -> TypeAhead.SuggestionResult(values.map(TypeAhead::Suggestion)) }

    fun getFilteredCollectionProducts(
        count: Int, collectionId: String, offset: Int, limit: Int,
        sortOption: FilterSortOption?, filters: Map<FilterFacet, List<FilterFacetOption>>?,
    ): Single<Resource<SearchResult>> = constructorIo.getBrowseResults(
        COLLECTION, collectionId, limit, offset, filters.byName(), sortOption?.sortBy, sortOption?.sortOrder,
    ).flatMap { toSearchResult(count, collectionId, limit, offset, it) }.asResource()

    fun getFilteredCategoryProducts(
        count: Int, categoryCode: String, offset: Int, limit: Int,
        sortOption: FilterSortOption?, filters: Map<FilterFacet, List<FilterFacetOption>>?,
    ): Single<Resource<SearchResult>> = constructorIo.getBrowseResults(
        GROUP, categoryCode, limit, offset, filters.byName(), sortOption?.sortBy, sortOption?.sortOrder,
    ).flatMap { toSearchResult(count, categoryCode, limit, offset, it) }.asResource()

    fun searchFilteredProducts(
        count: Int, query: String, offset: Int, limit: Int,
        filters: Map<FilterFacet, List<FilterFacetOption>>?, sortOption: FilterSortOption?,
    ): Single<SearchResult> = constructorIo.getSearchResults(
        query, limit, offset, filters.byName(), sortOption?.sortBy, sortOption?.sortOrder,
    ).flatMap { toSearchResult(count, query, limit, offset, it) }

    /** The products found, read in full in the order the search gave them. */
    private fun toSearchResult(
        count: Int, term: String, page: Int, perPage: Int, response: ConstructorIo.SearchResponse,
    ): Single<SearchResult> = getProductsByUpcs(count, response.resultIds).map { products ->
        SearchResult(
            freeTextSearch = term,
            currentQuery = Query(Query.Value(term)),
            pagination = Pagination(
                currentPage = page,
                pageSize = perPage,
                totalPages = if (perPage > 0) (response.totalNumResults + perPage - 1) / perPage else 0,
                totalResults = response.totalNumResults,
            ),
            products = products,
            searchFilter = response.facets,
            searchSort = response.sortOptions,
        )
    }

    private fun Map<FilterFacet, List<FilterFacetOption>>?.byName(): Map<String, List<String>> =
        orEmpty().entries.associate { (facet, options) -> facet.name to options.mapNotNull { it.value } }

    private fun Single<SearchResult>.asResource(): Single<Resource<SearchResult>> =
        map<Resource<SearchResult>> { Resource.Success(it) }.onErrorReturn { Resource.Failure(error = it) }

    private companion object {
        const val GROUP = "group_id"
        const val COLLECTION = "collection_id"
    }
}
