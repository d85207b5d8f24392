/*
 * Declares the Retrofit contract for the list management service, covering shopping list items and
 * favorites. Every method takes the caller's BearerToken as the Authorization header and returns
 * an RxJava2 Single, so nothing is sent until subscription. Methods typed Single<Response<Void>>
 * discard the body and deliver non-2xx statuses as a successful value that callers must check,
 * while the other methods parse a body with Moshi and signal HTTP errors as a failure.
 */
package com.selrinex.mobile.shoppinglist.service

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.selrinex.mobile.shoppinglist.service.requests.AddFavoriteItemsToShoppingListRequest
import com.selrinex.mobile.shoppinglist.service.requests.AddFavoritesItemsRequest
import com.selrinex.mobile.shoppinglist.service.requests.DeleteFavoritesListItemsRequest
import com.selrinex.mobile.shoppinglist.service.requests.ShoppingListAddItemRequest
import com.selrinex.mobile.shoppinglist.service.requests.ShoppingListItemReorderRequest
import com.selrinex.mobile.shoppinglist.service.responses.FavoriteListAddItemResponse
import com.selrinex.mobile.shoppinglist.service.responses.GetFavoritesListResponse
import com.selrinex.mobile.shoppinglist.service.responses.GetShoppingListResponse
import com.selrinex.mobile.shoppinglist.service.responses.ShoppingListAddItemResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ShoppingListNetworkAPI {

  /**
   * Custom vendor media types select the list-v1.0 representation for both the request body and
   * the reply.
   */
  @Headers(
    "Content-Type: application/vnd.selrinex.listManagement.list-v1.0+json",
    "Accept: application/vnd.selrinex.listManagement.list-v1.0+json"
  )
  @POST("listmanagement/api/list")
  fun addItem(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Body shoppingListAddItemRequest: ShoppingListAddItemRequest
  ): Single<ShoppingListAddItemResponse>

  @Headers(
    "Content-Type: application/vnd.selrinex.listManagement.list-v1.0+json",
    "Accept: application/vnd.selrinex.listManagement.list-v1.0+json"
  )
  /**
   * Shares the URL and media types of addItem but sends an AddFavoriteItemsToShoppingListRequest
   * body, so a different JSON shape arrives at the same endpoint.
   */
  @POST("listmanagement/api/list")
  fun addItemsToShoppingList(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Body listItems: AddFavoriteItemsToShoppingListRequest
  ): Single<ShoppingListAddItemResponse>

  /**
   * Only Accept is set because these PUTs carry no body; the item is identified solely by the
   * itemId path segment.
   */
  @Headers("Accept: application/vnd.selrinex.listManagement.listItem-v1.0+json")
  @PUT("listmanagement/api/listItem/markascompleted/{itemId}")
  fun markItemCompleted(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Path("itemId") itemId: Long
  ): Single<Response<Void>>

  @Headers("Accept: application/vnd.selrinex.listManagement.listItem-v1.0+json")
  @PUT("listmanagement/api/listItem/markasnotcompleted/{itemId}")
  fun markItemNotCompleted(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Path("itemId") itemId: Long
  ): Single<Response<Void>>

  @Headers(
    "Content-Type: application/vnd.selrinex.listManagement.favorites-v1.0+json",
    "Accept: application/vnd.selrinex.listManagement.favorites-v1.0+json"
  )
  @POST("listmanagement/api/favorites")
  fun addFavoriteItems(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Body addFavoritesItemsRequest: AddFavoritesItemsRequest
  ): Single<FavoriteListAddItemResponse>

  /**
   * Returns the GetFavoritesListResponse envelope, which FavoritesListService unwraps into the
   * item list.
   */
  @Headers("Accept: application/vnd.selrinex.favorites-v1.0+json")
  @GET("listmanagement/api/favorites")
  fun getFavoriteItems(@Header("Authorization") authorizationToken: BearerToken?): Single<GetFavoritesListResponse>

  /**
   * Only Content-Type is declared, since the reply is read as Response<Void> with no body.
   */
  @Headers("Content-Type: application/vnd.selrinex.listManagement.listItem-v1.0+json")
  @POST("listmanagement/api/listItem/order")
  fun reorderItems(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Body request: ShoppingListItemReorderRequest
  ): Single<Response<Void>>

  /**
   * No media type headers and no body; the item is chosen only by its id in the path.
   */
  @DELETE("listmanagement/api/listItem/{itemId}")
  fun deleteItem(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Path("itemId") itemId: Long
  ): Single<Response<Void>>

  @Headers("Accept: application/selrinex.shoppingList.ShoppingList-v1.0+json")
  @GET("listmanagement/api/list")
  fun getShoppingList(@Header("Authorization") authorizationToken: BearerToken?): Single<GetShoppingListResponse>

  @Headers(
    "Content-Type: application/vnd.selrinex.listManagement.favorites-v1.0+json",
    "Accept: application/vnd.selrinex.listManagement.favorites-v1.0+json"
  )
  /**
   * Removes favorites by POSTing the ids in a JSON body to a delete sub-path rather than issuing
   * an HTTP DELETE.
   */
  @POST("listmanagement/api/favorites/delete")
  fun deleteFavoriteItems(@Header("Authorization") authorizationToken: BearerToken?, @Body itemIds: DeleteFavoritesListItemsRequest): Single<Response<Void>>

  @Headers(
    "Content-Type: application/vnd.selrinex.listManagement.listItem-v1.0+json",
    "Accept: application/vnd.selrinex.listManagement.listItem-v1.0+json"
  )
  /**
   * The id travels in the path and, inside the model, in the body as well; the server's returned
   * copy is parsed and emitted.
   */
  @PUT("listmanagement/api/listItem/{itemId}")
  fun updateItem(
    @Header("Authorization") authorizationToken: BearerToken?,
    @Path("itemId") itemId: Long,
    @Body item: ShoppingListItemWireModel
  ): Single<ShoppingListItemWireModel>

  @DELETE("listmanagement/api/list")
  @Headers(
    "Accept: application/vnd.selrinex.listManagement.list-v1.0+json",
    "Content-Type: application/vnd.selrinex.listManagement.list-v1.0+json"
  )
  /**
   * Each map entry becomes a query parameter with the Boolean written as text: an empty map sends
   * a bare DELETE on the list, which ShoppingListService uses to delete all items, while
   * {deletecompleted=true} yields ?deletecompleted=true.
   */
  fun deleteCompletedItems(
    @Header("Authorization") authorizationToken: BearerToken?,
    @QueryMap onlyCompleted: Map<String, Boolean>
  ): Single<Response<Void>>
}
