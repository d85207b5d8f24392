/*
 * Keeps an in-memory map of coupons keyed by offer id and exposes it as a stream of lists.
 * Fetching and clipping go through the data source on the io scheduler and write their results
 * into that map as side effects, so observers of observeCoupons see changes from both. Neither
 * Single does any work or touches the map until it is subscribed. A clip marks the coupon clipped
 * as soon as it is subscribed, before the server answers.
 */
package com.selrinex.mobile.coupons

import androidx.annotation.CheckResult
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CouponsRepository(
    private val couponsDataSource: CouponsDataSource,
    private val storeProvider: StoreService2,
) {
    /**
     * Starts empty, and every write merges into the current map rather than replacing it.
     */
    private val couponsStore = BehaviorModelStore<Map<String, Coupon>>(emptyMap())

    private fun markClippedOnSubscribe(coupon: Coupon, @Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        updateCoupon(coupon.copy(isClipped = true))
    }

    private fun markClippedOnResponse(coupon: Coupon, @Suppress("UNUSED_PARAMETER") response: ClipUnclipCouponResponse) {
        updateCoupon(coupon.copy(isClipped = true))
    }

    private fun valuesAsList(couponsById: Map<String, Coupon>): List<Coupon> = couponsById.map { it.value }

    private fun cacheCouponsFromResponse(response: CouponsResponse) {
        // A null list becomes empty, which leaves the map unchanged.
        val coupons: List<Coupon> = response.listOfCoupons.orEmpty()
        replaceCoupons(coupons)
    }

    @CheckResult
    fun clipCoupon(coupon: Coupon): Single<ClipUnclipCouponResponse> =
        couponsDataSource
            .clipCoupon(
                CouponsDataSource.ClipAction.Clip(
                    coupon,
                    storeProvider.getStoreCount()
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { markClippedOnSubscribe(coupon, it) }
            .doOnSuccess { response -> markClippedOnResponse(coupon, response) }

    /**
     * Each emission carries all cached coupons in the map's iteration order.
     */
    fun observeCoupons(): Observable<List<Coupon>> =
        couponsStore.modelState().map { couponsById -> valuesAsList(couponsById) }

    @CheckResult
    fun fetchCoupons(
        couponOptions: CouponOptions,
        forceRefresh: Boolean = true,
    ): Single<CouponsResponse> = couponsDataSource.getCoupons(
        CouponsRequest.createCouponsRequest(
            couponOptions,
            storeProvider.getSelectedStore().zipCode,
            storeProvider.getStoreCount()
        ),
        forceRefresh
    )
        .subscribeOn(Schedulers.io())
        .doOnSuccess { response -> cacheCouponsFromResponse(response) }

    fun updateCoupon(coupon: Coupon) {
        couponsStore.updateState { oldMap -> oldMap + (coupon.selrinexOfferId.toString() to coupon) }
    }

    fun replaceCoupons(coupons: List<Coupon>) {
        // Adds or overwrites by id but keeps coupons missing from the list, so {1, 2} plus [2', 3]
        // gives {1, 2', 3}, and duplicate ids in the list keep the last one.
        couponsStore.updateState { oldMap -> oldMap + coupons.associateBy { it.selrinexOfferId.toString() } }
    }
}
