/*
 * Extends the store-detail view model so that choosing a store can first confirm it supports
 * pickup. When shouldCheckPickup is true, setPreferredStore loads store info on an IO thread and
 * handles the result on the main thread, showing progress while the request runs. It then tells
 * the listener to accept the store (onStoreChanged), to retry (onRetry), or shows an error. When
 * the flag is false, setPreferredStore only calls onRefresh. The same flag picks the select-button
 * label, which init sets again once the flag is available.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PickupStoreViewModel(
    storeDetails: StoreDetails?,
    callback: StoreDetailViewModel.StoreDetailListener,
    analyticsEngine: AnalyticsTracker,
    userManager: UserManager,
    private val shouldCheckPickup: Boolean,
    private val storeInfoRepository: StoreInfoRepository,
) :
    StoreDetailViewModel(
        storeDetails,
        callback,
        analyticsEngine,
        userManager,
        storeInfoRepository,
    ) {

    init {
        // The base initialiser runs before shouldCheckPickup is assigned, so the label is set again here.
        storeDetails?.let { updateSelectButton(it) }
    }

    private fun showPickupSupportLoading(disposable: Disposable) {
        listener.showProgress(show = true, messageId = R.string.order_options_checking_pickup_support)
    }

    private fun hidePickupSupportLoading() {
        listener.showProgress(show = false, messageId = 0)
    }

    /**
     * Only the first store in the response is checked, and first() throws on an empty list. A
     * successful result with null data does nothing, and Loading is ignored.
     */
    private fun handleStoreInfoResult(storeDetails: StoreDetails, result: Resource<StoreInfo?>) {
        when (result) {
            is Resource.Success -> result.data?.let { info ->
                // Pickup is supported when an enabled fulfillment of type 1 is offered
                val supportsPickup = info.stores.first().fulfillments
                        .any { it.fulfillmentTypeId == 1 && it.isEnabled == true }
                // An unsupported store is not passed on as the new store; the listener is asked to
                // retry instead.
                if (supportsPickup) {
                    listener.onStoreChanged(storeDetails)
                } else {
                    listener.onRetry()
                }
            }
            is Resource.Failure -> {
                Timber.e(result.error, "Resource.Failure<StoreInfo>")
                listener.showError(R.string.store_details_error_select_pickup_store_msg)
            }
            is Resource.Loading -> {}
        }
    }

    private fun handleStoreInfoError(error: Throwable) {
        Timber.e(error)
        listener.showError(R.string.store_details_error_select_pickup_store_msg)
    }

    /**
     * With the check on and no storeDetails, nothing happens.
     */
    override fun setPreferredStore() {
        if (shouldCheckPickup) {
            storeDetails?.let { store ->
                storeInfoRepository.getStoreInfo(store.storeId)
                        .doOnSubscribe { showPickupSupportLoading(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { hidePickupSupportLoading() }
                        .subscribe(
                            { handleStoreInfoResult(store, it) },
                            { handleStoreInfoError(it) }
                        ).disposeWith(disposables)
            }
        } else {
            listener.onRefresh()
        }
    }

    override fun updateSelectButton(storeDetails: StoreDetails) {
        if (shouldCheckPickup) {
            selectButtonLabel.set(R.string.store_details_select_store)
        } else {
            selectButtonLabel.set(R.string.store_details_select_another_pickup_store)
        }
        // The button is made visible in both branches.
        selectButtonVisible.set(true)
    }

}
