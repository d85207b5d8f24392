package com.selrinex.mobile.products

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.TypeAhead
import io.reactivex.Single

/**
 * Where the product repository reads products from. The count is the number of store locations
 * asked for; offset is the page size and limit the page number, as the repository passes them.
 */
interface ProductDataSource {
    fun getDepartments(): Single<Resource<Department>>

    fun getProductDetails(count: Int, productCode: String): Single<ProductFullDetails>

    fun getProductsByUpcs(count: Int, upcs: List<String>): Single<List<ProductFullDetails>>

    fun getCollectionProducts(numStoresLocations: Int, collectionId: String, offset: Int, limit: Int): Single<Resource<SearchResult>>

    fun getCategoryProducts(count: Int, categoryCode: String, offset: Int, limit: Int): Single<Resource<SearchResult>>

    fun searchProducts(count: Int, query: String, offset: Int, limit: Int): Single<SearchResult>

    fun getTypeAheadSuggestions(count: Int, query: String): Single<TypeAhead.SuggestionResult>
}
