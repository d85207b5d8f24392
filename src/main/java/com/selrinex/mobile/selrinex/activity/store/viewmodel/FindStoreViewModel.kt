/*
 * Gives the store detail screen a find-a-store mode. The select button always shows the
 * find-a-store label, and setPreferredStore asks the listener to refresh instead of recording a
 * store.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository

class FindStoreViewModel(
        details: StoreDetails?,
        callback: StoreDetailListener,
        analyticsEngine: AnalyticsTracker,
        userManager: UserManager,
        storeInfoRepository: StoreInfoRepository,
) : StoreDetailViewModel(details, callback, analyticsEngine, userManager, storeInfoRepository) {

    /**
     * No store is recorded here: the current details are ignored and only onRefresh reaches the
     * listener.
     */
    override fun setPreferredStore() {
        listener.onRefresh()
    }

    override fun updateSelectButton(storeDetails: StoreDetails) {
        selectButtonLabel.set(R.string.store_details_find_a_store)
        selectButtonVisible.set(true)
    }
}
