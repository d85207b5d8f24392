/*
 * Extracts the stores list from a StoreInfo, or returns null when the StoreInfo itself is null.
 */
package com.selrinex.mobile.storeinfo.api

import com.selrinex.mobile.storeinfo.api.model.Store
import com.selrinex.mobile.storeinfo.api.model.StoreInfo

internal object StoreListMapper : (StoreInfo?) -> List<Store>? {
    override fun invoke(info: StoreInfo?): List<Store>? = info?.stores
}
