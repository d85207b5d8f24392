package com.selrinex.mobile.products.network.suggestedproducts

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.products.models.SuggestedProduct
import com.selrinex.mobile.products.models.SuggestedProductMapper
import com.selrinex.mobile.products.models.SuggestedProductModel
import io.reactivex.Single
import retrofit2.Response

class SuggestedProductsRepository(
    private val tokenProvider: TokenProvider,
    private val suggestionsApi: SuggestedProductsApi
) {
    /**
     * If the token Single fails, no request is made and the error propagates rather than becoming
     * a Resource.
     */
    fun getSuggestedProducts(upc: String, storeId: Int): Single<Resource<List<SuggestedProduct>>> =
        tokenProvider.token
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token -> fetchSuggestionsForToken(storeId, upc, token) }
            .map { toResource(it) }

    private fun fetchSuggestionsForToken(
        storeId: Int,
        upc: String,
        token: BearerToken
    ) = suggestionsApi.fetchSuggestions(token, storeId, upc)

    /**
     * Errors from bodyOrThrow are wrapped by Resource.catching rather than erroring the Single,
     * and a null body maps to an empty list.
     */
    private fun toResource(response: Response<List<SuggestedProductModel>>) =
        Resource.catching {
            response.bodyOrThrow()?.map { SuggestedProductMapper.map(it) } ?: emptyList()
        }
}
