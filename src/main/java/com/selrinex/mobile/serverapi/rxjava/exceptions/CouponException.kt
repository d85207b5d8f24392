package com.selrinex.mobile.serverapi.rxjava.exceptions

import com.selrinex.mobile.models.Coupon

/**
 * A failed clip, unclip or hide of a coupon: the failure as it was, with the coupon it was about.
 */
class CouponException(
    exception: RetrofitException,
    val coupon: Coupon
) : RetrofitException(
    exception.message,
    exception.url,
    exception.response,
    exception.exceptionKind,
    exception,
    exception.errorType
)
