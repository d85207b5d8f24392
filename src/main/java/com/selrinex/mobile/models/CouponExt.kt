package com.selrinex.mobile.models

fun List<Coupon>.filterByIds(ids: List<String>): List<Coupon> {
    // A null selrinexOfferId becomes the key "null" through the string template. When offer ids
    // repeat, the last coupon with that id wins.
    val dictionary: Map<String?, Coupon?> = this.associateBy { value ->
        "${value.selrinexOfferId}"
    }

    // The result follows the order of ids. Ids with no match are dropped, and repeated ids repeat
    // their coupon.
    return ids.mapNotNull { id ->
        dictionary[id]
    }
}
