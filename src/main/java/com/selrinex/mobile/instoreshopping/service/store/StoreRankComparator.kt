/*
 * Orders stores by ascending rank value, so lower ranks come first when sorting.
 */
package com.selrinex.mobile.instoreshopping.service.store

import com.selrinex.mobile.instoreshopping.service.store.domain.Store

class StoreRankComparator : Comparator<Store> {
    override fun compare(
        store1: Store,
        store2: Store,
    ): Int = compareValues(store1.rank(), store2.rank())
}
