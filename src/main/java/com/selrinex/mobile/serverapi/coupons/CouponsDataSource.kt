/*
 * Wraps the coupon endpoints of DigitalMperksApi in RxJava Singles. Each method takes one token
 * from a TokenProvider, wraps it as a BearerToken and then calls the API. Clipping, unclipping,
 * hiding and category lookups use the user token. Coupon lists and the special offers URL use the
 * user token only when ShopperSession reports a logged-in shopper, and the system token otherwise.
 * The two-argument getCoupons zips the coupon list with an optional special offers request and
 * copies the banner URL into the coupon response.
 */
package com.selrinex.mobile.serverapi.coupons

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.models.Category
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.persistence.ShopperSession
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType
import com.selrinex.mobile.serverapi.request.coupons.CategoryFilter
import com.selrinex.mobile.serverapi.request.coupons.ClipUnclipCouponRequest
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest
import com.selrinex.mobile.serverapi.request.coupons.HideCouponRequest
import com.selrinex.mobile.serverapi.response.contentManagementSystem.SpecialOffersUrlResponse
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.couponslist.CouponAction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class CouponsDataSource  constructor(
    private val systemTokenProvider: TokenProvider,
    private val userTokenProvider: TokenProvider,
    private val userProvider: ShopperSession,
    private val mperksApi: DigitalMperksApi) {

    /**
     * Both subclasses build the same ClipUnclipCouponRequest from the coupon's selrinexOfferId and
     * the storeId, so only the subtype decides which endpoint clipCoupon calls.
     */
    sealed class ClipAction(open val coupon: Coupon, open val storeId: Int) {
        internal fun toRequest() = ClipUnclipCouponRequest(coupon.selrinexOfferId, storeId)

        data class Clip(override val coupon: Coupon, override val storeId: Int) : ClipAction(coupon, storeId)
        data class UnClip(override val coupon: Coupon, override val storeId: Int) : ClipAction(coupon, storeId)
    }

    /**
     * singleOrError fails if getToken emits no token or more than one. Unlike the fetch methods,
     * no subscribeOn is applied, so the caller picks the scheduler.
     */
    fun clipCoupon(clipAction: ClipAction): Single<ClipUnclipCouponResponse> {
        return userTokenProvider
            .getToken()
            .singleOrError()
            .map(::BearerToken)
            .flatMap { bearerToken: BearerToken ->
                when (clipAction) {
                    is ClipAction.Clip -> mperksApi.clipCoupon(bearerToken, clipAction.toRequest())
                    is ClipAction.UnClip -> mperksApi.unclipCoupon(bearerToken, clipAction.toRequest())
                }
            }
            .map { response ->
                if (response.code != AddOfferErrorType.SUCCESS.resultCode)
                    // Any result code other than AddOfferErrorType.SUCCESS becomes an error. The
                    // coupon is carried inside the exception so that subscribers can tell which
                    // coupon's clip or unclip failed.
                    throw CouponException(RetrofitException.serverError(AddOfferErrorType.from(response.code)), clipAction.coupon)
                else
                    response
            }
    }

    /**
     * Only the categories list of the response is emitted, and the work is subscribed on the io
     * scheduler.
     */
    fun getCouponCategories(categoryFilter: CategoryFilter): Single<List<Category>> {
        return userTokenProvider
            .getToken()
            .singleOrError()
            .map(::BearerToken)
            .flatMap { bearerToken: BearerToken ->
                mperksApi.getCouponCategories(bearerToken, categoryFilter.value)
            }
            .map { response -> response.categories }
            .subscribeOn(Schedulers.io())
    }

    /**
     * isClippedCouponsRequest picks the clipped-only endpoint or the all-coupons endpoint, and the
     * same request object is sent to either one.
     */
    fun getCoupons(request: CouponsRequest): Single<CouponsResponse> {
        return getSystemOrUserTokenProvider().getToken().singleOrError()
            .map(::BearerToken)
            .flatMap { bearerToken ->
                if (request.isClippedCouponsRequest) {
                    mperksApi.getClippedCoupons(bearerToken, request)
                } else {
                    mperksApi.getAllCoupons(bearerToken, request)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * onErrorReturn replaces any failure, including a token failure, with an empty
     * SpecialOffersUrlResponse, so a missing banner does not fail the combined coupon load.
     */
    fun getSpecialOffers(): Single<SpecialOffersUrlResponse> {
        return getSystemOrUserTokenProvider().getToken().singleOrError()
            .map(::BearerToken)
            .flatMap { bearerToken ->
                mperksApi.getSpecialOffersUrl(bearerToken)
            }
            .onErrorReturn { SpecialOffersUrlResponse() }
            .subscribeOn(Schedulers.io())
    }

    /*
     * Both getCoupons and getSpecialOffers can be authenticated either with the user or system token.
     */
    private fun getSystemOrUserTokenProvider(): TokenProvider {
        // isLoggedIn is read when the Single is built, not when it is subscribed.
        return if (userProvider.isLoggedIn) userTokenProvider else systemTokenProvider
    }

    fun hideCoupon(change: CouponAction): Single<Response<Void>> {
        // The request is built eagerly, so it sends whatever isHidden holds at the moment
        // hideCoupon is called, and the offer id is sent as a string.
        val request = HideCouponRequest(change.coupon.selrinexOfferId.toString(), change.coupon.isHidden)
        return userTokenProvider
            .getToken()
            .map(::BearerToken)
            .singleOrError()
            .flatMap { bearerToken ->
                mperksApi.hideCoupon(bearerToken, request)
            }
    }

    fun getCoupons(request: CouponsRequest, requireSpecialOffers: Boolean): Single<CouponsResponse> {
        val coupons = getCoupons(request)
        // When requireSpecialOffers is false, an empty SpecialOffersUrlResponse is zipped in, so
        // no banner request is made.
        val specialOffers = if (requireSpecialOffers) {
            getSpecialOffers()
        } else {
            Single.just(SpecialOffersUrlResponse())
        }
        // Only a SUCCESS response passes takeIf. That response is changed in place: a null
        // listOfCoupons becomes an empty list. A banner URL such as " " is ignored as blank, while
        // a non-blank URL is copied into specialOffersUrl. For any other responseCode, takeIf
        // yields null and the elvis throws serverError with that code, so the zipped Single
        // errors.
        return Single.zip(coupons, specialOffers) { responses, specialOffersUrl ->
            val response =
                responses.takeIf { it.responseCode == CouponsResponse.CouponsResponseCode.SUCCESS }?.apply {
                    if (listOfCoupons == null) {
                        listOfCoupons = listOf()
                    }
                    specialOffersUrl.specialOffersBannerURL
                        ?.takeUnless { it.isBlank() }
                        ?.let { url -> responses.specialOffersUrl = url }
                }
            response
                ?: throw RetrofitException.serverError(responses.responseCode)
        }
    }

    companion object {
        @JvmStatic
        fun couponException(throwable: Throwable, coupon: Coupon): CouponException {
            return when (throwable) {
                is RetrofitException -> CouponException(throwable, coupon)
                else -> CouponException(RetrofitException.serverError(AddOfferErrorType.UNKNOWN_ERROR), coupon)
            }
        }
    }
}
