/*
 * Stand-in for the product search SDK's client (io.constructor; no registry serves it): the members
 * ConstructorDataSource calls, answered by the stand-in backend's catalogue (area "products":
 * autocomplete/{term}, search/{term}, browse/{filterName}/{filterValue}) over HTTP.
 */
package io.constructor.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterSortOption
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ConstructorIo(private val baseUrl: HttpUrl, private val client: OkHttpClient = OkHttpClient()) {

    /** One page of results: the codes of the products found, in order, and the filters and sorts on offer. */
    data class SearchResponse(
        val totalNumResults: Int,
        val resultIds: List<String>,
        val facets: List<FilterFacet>,
        val sortOptions: List<FilterSortOption>,
    )

    private val moshi = Moshi.Builder().build()

    fun getAutocompleteResults(term: String): Single<List<String>> = Single.fromCallable {
        @Suppress("UNCHECKED_CAST")
        (get(baseUrl.newBuilder().addPathSegment("autocomplete").addPathSegment(term).build())["suggestions"] as List<String>)
    }

    fun getSearchResults(
        term: String, page: Int, perPage: Int, filters: Map<String, List<String>>, sortBy: String?, sortOrder: String?,
    ): Single<SearchResponse> = results(listOf("search", term), page, perPage, filters, sortBy, sortOrder)

    fun getBrowseResults(
        filterName: String, filterValue: String, page: Int, perPage: Int,
        filters: Map<String, List<String>>, sortBy: String?, sortOrder: String?,
    ): Single<SearchResponse> = results(listOf("browse", filterName, filterValue), page, perPage, filters, sortBy, sortOrder)

    private fun results(
        path: List<String>, page: Int, perPage: Int, filters: Map<String, List<String>>, sortBy: String?, sortOrder: String?,
    ): Single<SearchResponse> = Single.fromCallable {
        val url = baseUrl.newBuilder().apply {
            path.forEach { addPathSegment(it) }
            addQueryParameter("page", page.toString())
            addQueryParameter("per_page", perPage.toString())
            filters.flatMap { (name, values) -> values.map { "$name:$it" } }.takeIf { it.isNotEmpty() }
                ?.let { addQueryParameter("filters", it.joinToString("|")) }
            sortBy?.let { addQueryParameter("sort_by", it) }
            sortOrder?.let { addQueryParameter("sort_order", it) }
        }.build()
        val body = get(url)
        val facetList = Types.newParameterizedType(List::class.java, FilterFacet::class.java)
        val sortList = Types.newParameterizedType(List::class.java, FilterSortOption::class.java)
        @Suppress("UNCHECKED_CAST")
        SearchResponse(
            (body["total_num_results"] as Number).toInt(),
            body["result_ids"] as List<String>,
            moshi.adapter<List<FilterFacet>>(facetList).fromJsonValue(body["facets"]).orEmpty(),
            moshi.adapter<List<FilterSortOption>>(sortList).fromJsonValue(body["sort_options"]).orEmpty(),
        )
    }

    private fun get(url: HttpUrl): Map<String, Any?> {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "search request failed: ${response.code}" }
            @Suppress("UNCHECKED_CAST")
            return moshi.adapter(Map::class.java).fromJson(response.body!!.string()) as Map<String, Any?>
        }
    }
}
