/*
 * Builds one Observable chain that resolves a LifePics user, loads that user's order history from
 * a date onward, and optionally empties a cart, emitting a single PhotoLandingModel. resolveUser
 * creates the model, and each later step fills in a field and emits the same instance again. The
 * steps are joined with flatMap, so they run strictly in order: user, orders, then cart. An error
 * from any API call ends the whole chain with that error.
 */
package com.selrinex.mobile.photo.commands

import com.selrinex.mobile.photo.model.PhotoLandingModel
import com.selrinex.mobile.photo.model.lifepics.LifepicsUser
import com.selrinex.mobile.photo.model.lifepicsV4.LifePicsUserIdRequest
import com.selrinex.mobile.photo.model.lifepicsV4.OrderHistoryRequest
import io.reactivex.Observable
import java.util.Date

/**
 * A custom object that is responsible for fetching a user's photo orders from Lifepics.
 */
class FetchLifePicsDataCall(
    private val lifepicsV4Api: LifepicsV4ApiObservable,
    private val lifePicsDevKey: String
) {
    private fun emptyCartThenModel(model: PhotoLandingModel, cartId: String): Observable<PhotoLandingModel> {
        // The EmptyCartResponse is dropped; the model passes through unchanged once the cart call
        // emits.
        return lifepicsV4Api.emptyCart(cartId, lifePicsDevKey).flatMap { Observable.just(model) }
    }

    private fun resolveUser(
        userId: String,
        externalShopperId: String,
        userEmail: String
    ): Observable<PhotoLandingModel> {
        val model = PhotoLandingModel()
        // A blank id, whether empty or whitespace only, triggers a lookup by external shopper id
        // and email; any other value is used as is, with no network call.
        return if (userId.isBlank()) {
            lifepicsV4Api.getSelrinexUserId(
                LifePicsUserIdRequest(
                    lifePicsDevKey,
                    externalShopperId,
                    userEmail
                ).queryParams
            ).flatMap { lifepicsUser: LifepicsUser ->
                model.lifepicsUser = lifepicsUser
                Observable.just(model)
            }
        } else {
            model.lifepicsUser = LifepicsUser().apply { this.userId = userId }
            Observable.just(model)
        }
    }

    private fun fetchOrders(model: PhotoLandingModel, fromDate: Date): Observable<PhotoLandingModel> {
        // This reads model.lifepicsUser.userId, which both branches of resolveUser set, so it must
        // run after resolveUser.
        return lifepicsV4Api.getOrderHistory(
            OrderHistoryRequest(lifePicsDevKey, model.lifepicsUser.userId, fromDate).queryParams
        ).flatMap { lifepicsPhotoOrders ->
            model.photoOrders = lifepicsPhotoOrders
            Observable.just(model)
        }
    }

    fun getObservable(
        externalShopperId: String,
        userEmail: String,
        cartId: String?,
        lifePicsUserId: String,
        fromDate: Date
    ): Observable<PhotoLandingModel> {
        var observable = resolveUser(lifePicsUserId, externalShopperId, userEmail)
            .flatMap { model: PhotoLandingModel ->
                fetchOrders(model, fromDate)
            }
        // A null, empty or whitespace-only cartId skips emptying the cart; for example, "abc" adds
        // the emptyCart step after the orders are fetched.
        if (!cartId.isNullOrBlank()) {
            observable = observable.flatMap { model: PhotoLandingModel ->
                emptyCartThenModel(model, cartId)
            }
        }
        // Nothing has been requested yet; the calls start only when the caller subscribes.
        return observable
    }
}
