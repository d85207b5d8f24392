/*
 * Adds several photo prints to a LifePics cart, sending one add-item request per print and
 * reporting each outcome as a Resource. getObservable turns the print list into a stream.
 * buildRequest fills each request from the print and the fixed merchant ID, and
 * addItemToCartObservable sends it with the dev key.
 */
package com.selrinex.mobile.photo.commands.lifepics

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.model.PhotoPrint
import com.selrinex.mobile.photo.model.lifepicsV4.AddItemToCartRequest
import com.selrinex.mobile.photo.model.lifepicsV4.AddItemToCartResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class BatchAddItemsToPhotoCartCall(
    private val lifePicsApi: LifepicsV4ApiObservable,
    private val lifePicsDevKey: String,
    private val lifePicsMerchantId: String,
) {

    private fun buildRequest(print: PhotoPrint, userID: String, pickupLocationID: String): AddItemToCartRequest =
        AddItemToCartRequest
            .Builder()
            .userID(userID)
            .merchantId(lifePicsMerchantId)
            .pickupLocationID(pickupLocationID)
            .productID(print.printProduct.productId)
            .quantity(print.quantity)
            .addImageID(print.lifepicsId)
            .addAttributeID(print.printFinish.finishAttributeId)
            .build()

    /**
     * Each call subscribes on Schedulers.io(), so the requests that flatMap starts can run at the
     * same time.
     */
    private fun addItemToCartObservable(
        userID: String, pickupLocationID: String, photoPrint: PhotoPrint
    ) = lifePicsApi.addItemToCart(buildRequest(photoPrint, userID, pickupLocationID), lifePicsDevKey)
        .subscribeOn(Schedulers.io())

    private fun toResource(response: AddItemToCartResponse): Resource<AddItemToCartResponse> {
        return Resource.catching { response }
    }

    private fun toErrorResource(it: Throwable): Resource<AddItemToCartResponse> {
        return Resource.Failure(null, it)
    }

    fun getObservable(
        photoPrints: List<PhotoPrint>,
        userID: String,
        pickupLocationID: String,
    ): Observable<Resource<AddItemToCartResponse>> {
        // flatMap merges replies as they arrive, so their order need not match photoPrints, and an
        // empty list completes with no items. The first error ends the stream with a single
        // Failure, and any replies not yet emitted are dropped.
        return Observable.fromIterable(photoPrints)
            .flatMap { addItemToCartObservable(userID, pickupLocationID, it) }
            .map { toResource(it) }
            .onErrorReturn { toErrorResource(it) }
    }

}
