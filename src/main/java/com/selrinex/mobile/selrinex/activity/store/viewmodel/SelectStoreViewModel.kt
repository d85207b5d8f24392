/*
 * Gives the store detail screen a select-store mode. The select button always shows the
 * select-store label, and setPreferredStore passes the current details to the listener's
 * onStoreReset.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository

class SelectStoreViewModel(
        details: StoreDetails?,
        callback: StoreDetailListener,
        analyticsEngine: AnalyticsTracker,
        userManager: UserManager,
        storeInfoRepository: StoreInfoRepository,
) : StoreDetailViewModel(details, callback, analyticsEngine, userManager, storeInfoRepository) {

    override fun setPreferredStore() {
        // Does nothing when no details are loaded, so the listener is only ever called with a
        // non-null store.
        storeDetails?.let { listener.onStoreReset(it) }
    }

    override fun updateSelectButton(storeDetails: StoreDetails) {
        selectButtonLabel.set(R.string.store_details_select_store)
        selectButtonVisible.set(true)
    }
}
