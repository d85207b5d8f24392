/*
 * Wraps the favorites endpoints of ShoppingListNetworkAPI so callers need not handle
 * authorization. Every method takes the first value from TokenProvider.fetchToken, wraps it in a
 * BearerToken and only then issues the request, so the call runs once per subscription and fails
 * if the token source completes without emitting.
 */
package com.selrinex.mobile.shoppinglist.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.selrinex.mobile.shoppinglist.service.requests.AddFavoritesItemsRequest
import com.selrinex.mobile.shoppinglist.service.requests.DeleteFavoritesListItemsRequest
import com.selrinex.mobile.shoppinglist.service.responses.FavoriteListAddItemResponse

import io.reactivex.Single

import retrofit2.Response

class FavoritesListService(
  private val shoppingListAPI: ShoppingListNetworkAPI,
  private val authTokenProvider: TokenProvider
) {

  fun addFavoriteItem(favoriteListItem: FavoriteListItemWireModel): Single<FavoriteListAddItemResponse> {
    // The request is built when the method is called, not on subscription; single and list inputs
    // reach the same endpoint through different AddFavoritesItemsRequest constructors.
    val favoriteItemsRequest = AddFavoritesItemsRequest(favoriteListItem)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.addFavoriteItems(token, favoriteItemsRequest) }
  }

  fun addFavoriteItems(favoriteListItem: List<FavoriteListItemWireModel>): Single<FavoriteListAddItemResponse> {
    val favoriteItemsRequest = AddFavoritesItemsRequest(favoriteListItem)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.addFavoriteItems(token, favoriteItemsRequest) }
  }

  fun deleteFavoriteItems(request: DeleteFavoritesListItemsRequest): Single<Response<Void>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.deleteFavoriteItems(token, request) }
  }

  fun getFavoriteItems(): Single<List<FavoriteListItemWireModel>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.getFavoriteItems(token) }
        .flatMap {
          // Unwraps the response envelope so subscribers receive only the list of favorite items.
          Single.just(it.favoriteListItems)
        }
  }
}
