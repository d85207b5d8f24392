/*
 * Wraps the shopping list endpoints of ShoppingListNetworkAPI, adding authorization to each call.
 * Every method reads the first value of TokenProvider.fetchToken, wraps it in a BearerToken and
 * flatMaps into one API call, so the token is fetched again on each subscription and an empty
 * token stream fails the Single. Item-level operations take a ShoppingListItemWireModel and
 * address the item on the server by its listItemId.
 */
package com.selrinex.mobile.shoppinglist.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.selrinex.mobile.shoppinglist.service.requests.AddFavoriteItemsToShoppingListRequest
import com.selrinex.mobile.shoppinglist.service.requests.ShoppingListAddItemRequest
import com.selrinex.mobile.shoppinglist.service.requests.ShoppingListItemReorderRequest
import com.selrinex.mobile.shoppinglist.service.responses.ShoppingListAddItemResponse

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Response

class ShoppingListService(
  private val shoppingListAPI: ShoppingListNetworkAPI,
  private val authTokenProvider: TokenProvider
) {

  fun addItem(shoppingListItem: ShoppingListItemWireModel): Single<ShoppingListAddItemResponse> {
    // addItem and addItems differ only in the ShoppingListAddItemRequest constructor used; both
    // post to the same endpoint, and the request is built at call time rather than on
    // subscription.
    val shoppingListAddItemRequest = ShoppingListAddItemRequest(shoppingListItem)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.addItem(token, shoppingListAddItemRequest) }
  }

  fun addItems(shoppingListItems: List<ShoppingListItemWireModel>): Single<ShoppingListAddItemResponse> {
    val shoppingListAddItemRequest = ShoppingListAddItemRequest(shoppingListItems)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.addItem(token, shoppingListAddItemRequest) }
  }

  /**
   * Only the model's listItemId is sent; its other fields are ignored.
   */
  fun markItemCompleted(shoppingListItem: ShoppingListItemWireModel): Single<Response<Void>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.markItemCompleted(token, shoppingListItem.listItemId) }
  }

  fun markItemNotCompleted(shoppingListItem: ShoppingListItemWireModel): Single<Response<Void>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.markItemNotCompleted(token, shoppingListItem.listItemId) }
  }

  fun getItems(): Single<List<ShoppingListItemWireModel>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token ->
          shoppingListAPI.getShoppingList(token)
              .flatMap { response -> Single.just(response.listItems) }
        }
  }

  fun deleteAllItems(): Single<Response<Void>> {
    // An empty map adds no query parameter, so this issues the same DELETE as deleteCompletedItems
    // but without the deletecompleted filter.
    val options = HashMap<String, Boolean>()
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.deleteCompletedItems(token, options) }
  }

  /**
   * Delete just the items that are completed in list
   */
  fun deleteCompletedItems(): Single<Response<Void>> {
    val options = HashMap<String, Boolean>()
    // Serialized as ?deletecompleted=true on the list DELETE; this flag is the only difference
    // from deleteAllItems.
    options.put("deletecompleted", true)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.deleteCompletedItems(token, options) }
  }

  fun deleteItem(shoppingListItem: ShoppingListItemWireModel): Single<Response<Void>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.deleteItem(token, shoppingListItem.listItemId) }
  }

  fun reorderItems(request: ShoppingListItemReorderRequest): Single<Response<Void>> {
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.reorderItems(token, request) }
  }

  fun updateItem(shoppingListItem: ShoppingListItemWireModel): Single<ShoppingListItemWireModel> {
    // The same model supplies the path id and the body, so its listItemId must match the item
    // being changed; the Single emits the server's returned copy.
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.updateItem(token, shoppingListItem.listItemId, shoppingListItem) }
  }

  fun addFavoritesToList(favoriteListItems: List<FavoriteListItemWireModel>): Single<ShoppingListAddItemResponse> {
    // The factory converts the favorites into the add-to-list request before the token is fetched,
    // and the result is sent through addItemsToShoppingList.
    val favoriteItemsRequest = AddFavoriteItemsToShoppingListRequest.fromFavoriteListItems(favoriteListItems)
    return authTokenProvider.fetchToken().map(::BearerToken)
        .firstOrError()
        .flatMap { token -> shoppingListAPI.addItemsToShoppingList(token, favoriteItemsRequest) }
  }
}
