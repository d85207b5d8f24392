package com.selrinex.mobile.serverapi.rxjava.observables.reward

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.models.GasStationAmenity
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.rewards.GetRewardsRequest
import com.selrinex.mobile.serverapi.response.gasstation.GasStationAmenitiesResponse
import com.selrinex.mobile.serverapi.response.gasstation.GasStationAndRewardsResponse
import com.selrinex.mobile.serverapi.response.gasstation.GasStationRewardsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Loads a gas station's screen in one go: the station's store details (with its amenities) and the
 * shopper's earned, in-progress and available rewards for that station, under one user token. Any
 * failing request fails the whole load.
 */
class FetchGasStationAndRewardsCall(
    private val digitalMperksApi: DigitalMperksApi,
    private val store: StoreService2,
    private val userTokenGateway: UserTokenGateway,
    private val storeInfoRepository: StoreInfoRepository,
) {

    fun getObservable(storeId: Int): Observable<GasStationAndRewardsResponse> =
        userTokenGateway.fetchToken().flatMap { token ->
            val request = GetRewardsRequest(store.nearestStore?.zipCode, storeId)
            Observable.zip(
                storeInfoRepository.getStoreInfo(storeId).toObservable().subscribeOn(Schedulers.io()),
                digitalMperksApi.getEarnedRewards(token, request).subscribeOn(Schedulers.io()),
                digitalMperksApi.getInProgressRewards(token, request).subscribeOn(Schedulers.io()),
                digitalMperksApi.getAvailableRewards(token, request).subscribeOn(Schedulers.io()),
            ) { storeInfo, earned, inProgress, available ->
                val amenities = storeInfo.data?.stores?.firstOrNull()?.gasStationAmenities.orEmpty()
                    .map { GasStationAmenity(it.amenityType.orEmpty()) }
                gasStationAmenities = amenities
                GasStationAndRewardsResponse(
                    storeInfo,
                    GasStationRewardsResponse(
                        earned.rewards,
                        inProgress.rewards,
                        available.rewards,
                        available.isAutoStartEnabled,
                        available.rewardsLastUpdated ?: inProgress.rewardsLastUpdated,
                    ),
                    GasStationAmenitiesResponse(amenities),
                )
            }
        }

    companion object {
        /** The amenities of the gas station loaded last (the store screen shows them without a load). */
        @JvmStatic
        var gasStationAmenities: List<GasStationAmenity> = emptyList()
    }
}
