/*
 * Pairs a failed coupon operation with its coupon; the primary constructor copies every part of an
 * existing RetrofitException, and the secondary one first turns any other throwable into one.
 */
package com.selrinex.mobile.coupons.domain.models

import com.selrinex.mobile.core.networking.exceptions.RetrofitException
import com.selrinex.mobile.coupons.api.models.AddOfferErrorType
import coupon.Coupon

/**
 * The wrapped exception is also passed up to the parent itself, beside its copied fields.
 */
class CouponException(
    exception: RetrofitException,
    val coupon: Coupon
) : RetrofitException(
    exception.message,
    exception.url,
    exception.response,
    exception.kind,
    exception,
    exception.retrofit
) {
    // Failures that are not already Retrofit errors are reported as an unknown add-offer error.
    constructor(throwable: Throwable, coupon: Coupon) : this(
        when (throwable) {
            is RetrofitException -> throwable
            else -> RetrofitException.Companion.unexpectedError(AddOfferErrorType.UNKNOWN_ERROR, throwable)
        },
        coupon
    )
}
