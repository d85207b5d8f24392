/*
 * Keeps locally stored coupons in step with a remote coupon service. Fetching looks up coupons for
 * UPCs at the trip manager's store, links the first result to a cart item in the DAO, and answers
 * with all local coupons. Clipping and unclipping write the new status locally first, then call
 * the service, and write the old status back if the call errors or returns anything other than
 * SUCCESS. The private helpers receive the repository as a parameter and reach its fields through
 * it.
 */
package mobile.selrinex.com.meijergo.service.repositories

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import mobile.selrinex.com.meijergo.classes.Coupons
import mobile.selrinex.com.meijergo.classes.Coupons.ResponseCode
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.CouponDao
import mobile.selrinex.com.meijergo.service.CouponService
import mobile.selrinex.com.meijergo.service.datamodels.Code
import mobile.selrinex.com.meijergo.service.datamodels.Coupon
import mobile.selrinex.com.meijergo.service.datamodels.CouponActionResponse
import mobile.selrinex.com.meijergo.utils.TimeProvider

class CouponRepository
constructor(
    private val couponService: CouponService,
    private val tripManager: TripManager,
    private val couponDao: CouponDao,
    private val timeProvider: TimeProvider
) {

    /**
     * Get the coupons based on the list of upc.
     */
    fun getCoupons(upcList: List<String>, shopAndScanCartItemID: String?): Observable<Coupons> {
        // A failed service call becomes an empty Coupons with the UNKNOWN code, so subscribers
        // never see the network error. In that case saveAndLoadCoupons inserts nothing but still
        // emits the locally stored coupons.
        return couponService.getCoupons(tripManager.storeZipCode, tripManager.storeNumber, upcList)
            .onErrorReturn { emptyCouponsOnError(it) }
            .flatMap { saveAndLoadCoupons(shopAndScanCartItemID, this, it) }
    }

    /**
     * Get list of all the locally stored coupons.
     */
    fun getLocalCoupons(): Observable<List<Coupon>> = couponDao.getAllCoupons().toObservable().onErrorReturnItem(emptyList())

    /**
     * Delete all the coupons from local DB.
     */
    fun clearAllCoupons() = couponDao.deleteAll()

    /**
     * Get all the coupons which are not clipped
     */
    fun getUnclippedCoupons(): Flowable<List<Coupon>> = couponDao.getUnclippedCoupons()

    /**
     * method to clip a coupon
     */
    fun clipCoupon(selrinexOfferID: Int): Single<CouponActionResponse> =
        Single.fromCallable { markCouponClipped(this, selrinexOfferID) }
            .flatMap { clipCouponRemote(this, selrinexOfferID, it) }

    /**
     * Unclip the coupon for the given [selrinexOfferID].
     */
    fun unclipCoupon(selrinexOfferID: Int): Single<CouponActionResponse> =
        Single.fromCallable { markCouponUnclipped(this, selrinexOfferID) }
            .flatMap { unclipCouponRemote(this, selrinexOfferID, it) }

    /**
     * Removes the coupon for the cart item with the given [shopAndScanCartItemID]
     */
    fun clearCoupon(shopAndScanCartItemID: String) {
        couponDao.deleteCoupon(shopAndScanCartItemID)
    }

    // Runs on subscription through Single.fromCallable and sets the local flag before the remote
    // call, so the local data shows the clip at once. Its Unit result is passed on only to chain
    // the steps.
    private fun markCouponClipped(
        repository: CouponRepository,
        selrinexOfferID: Int
    ) = repository.couponDao.updateCouponStatus(selrinexOfferID, true)

    // A non-SUCCESS response sets the flag back to unclipped but is still emitted as a normal
    // value. An error also sets it back and still reaches the subscriber.
    private fun clipCouponRemote(
        repository: CouponRepository,
        selrinexOfferID: Int,
        unit: Unit
    ) = repository
        .couponService
        .clip(selrinexOfferID)
        .map { onClipResponse(repository, selrinexOfferID, it) }
        .doOnError { onClipError(repository, selrinexOfferID, it) }

    // Mirrors clipCouponRemote: either kind of failure restores the clipped flag.
    private fun unclipCouponRemote(
        repository: CouponRepository,
        selrinexOfferID: Int,
        unit: Unit
    ) = repository
        .couponService
        .unclip(selrinexOfferID)
        .map { onUnclipResponse(repository, selrinexOfferID, it) }
        .doOnError { onUnclipError(repository, selrinexOfferID, it) }

    private fun onClipResponse(
        repository: CouponRepository,
        selrinexOfferID: Int,
        response: CouponActionResponse
    ): CouponActionResponse {
        // For example, a response with any code other than Code.SUCCESS undoes the earlier clip by
        // writing false.
        if (response.code != Code.SUCCESS) {
            repository.couponDao.updateCouponStatus(selrinexOfferID, false)
        }
        return response
    }

    private fun onUnclipResponse(
        repository: CouponRepository,
        selrinexOfferID: Int,
        response: CouponActionResponse
    ): CouponActionResponse {
        if (response.code != Code.SUCCESS) {
            repository.couponDao.updateCouponStatus(selrinexOfferID, true)
        }
        return response
    }

    private fun onClipError(
        repository: CouponRepository,
        selrinexOfferID: Int,
        error: Throwable
    ) = repository.couponDao.updateCouponStatus(selrinexOfferID, false)

    private fun onUnclipError(
        repository: CouponRepository,
        selrinexOfferID: Int,
        error: Throwable
    ) = repository.couponDao.updateCouponStatus(selrinexOfferID, true)

    private fun markCouponUnclipped(
        repository: CouponRepository,
        selrinexOfferID: Int
    ) = repository.couponDao.updateCouponStatus(selrinexOfferID, false)

    // The error is discarded. The result has zero numbers, no coupons, the UNKNOWN code, an empty
    // string and false.
    private fun emptyCouponsOnError(error: Throwable) =
        Coupons(0, 0, emptyList(), ResponseCode.UNKNOWN, "", false)

    private fun saveAndLoadCoupons(
        shopAndScanCartItemID: String?,
        repository: CouponRepository,
        getCouponResponse: Coupons
    ): Observable<Coupons> {
        // Saves only when the call succeeded, returned at least one coupon, and a non-empty cart
        // item id was given. A null id fails the == true check.
        if (getCouponResponse.responseCode == ResponseCode.SUCCESS && getCouponResponse.listOfCoupons.isNotEmpty() && shopAndScanCartItemID?.isNotEmpty() == true) {
            // Only the first coupon is linked to the cart item and stored; any others are dropped
            // here.
            getCouponResponse.listOfCoupons[FIRST_COUPON].run {
                this.shopAndScanCartItemID = shopAndScanCartItemID
                // Stamps the insert time from the TimeProvider.
                addedTimeInMillis = repository.timeProvider.getCurrentTimeInMillis
                repository.couponDao.insertCoupon(this)
            }
        }
        // The emitted response keeps its other fields, but its list is replaced by every local
        // coupon, so coupons stored earlier appear too. A DAO error yields an empty list.
        return repository.getLocalCoupons().map {
            getCouponResponse.copy(listOfCoupons = it)
        }
    }
}

private const val FIRST_COUPON = 0
