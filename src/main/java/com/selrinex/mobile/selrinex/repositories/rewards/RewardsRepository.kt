/*
 * Wraps RewardsService calls and turns their responses into results for the rewards screens. Each
 * reward query builds its request from storeProvider through GetRewardsRequest. Enrollment,
 * acknowledgement and credit card opt-in or opt-out map the response to a Single<Boolean>, which
 * emits true on success or fails with a RetrofitException. getPharmacyRewards chains two calls: it
 * asks for available rewards and falls back to in-progress rewards only when no pharmacy program
 * came back.
 */
package com.selrinex.mobile.selrinex.repositories.rewards

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType
import com.selrinex.mobile.serverapi.errorType.OptInOutMccErrorType
import com.selrinex.mobile.serverapi.request.rewards.AcknowledgeExpiredRewardsRequest
import com.selrinex.mobile.serverapi.request.rewards.GetRewardsRequest
import com.selrinex.mobile.serverapi.request.rewards.OptInMccRequest
import com.selrinex.mobile.serverapi.request.rewards.RewardsClubEnrollmentRequest
import com.selrinex.mobile.serverapi.response.rewards.AcknowledgeExpiredRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.AutoStartResponse
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.MCCOptInOutResponse
import com.selrinex.mobile.serverapi.response.rewards.RewardClubEnrollmentResponse
import com.selrinex.mobile.serverapi.response.rewards.RewardClubResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.services.RewardsService
import io.reactivex.Single
import java.util.Date

class RewardsRepository(
    private val storeProvider: StoreService2,
    private val rewardsService: RewardsService
) {

    /**
     * Any successful response counts as acknowledged and its body is not read; only a failed call
     * yields an error.
     */
    private fun mapAcknowledged(it: AcknowledgeExpiredRewardsResponse): Single<Boolean> =
        Single.just(true)

    /**
     * Turns an unsuccessful enrollment reply into a server error with a generic unknown type, so
     * callers see the failure in onError rather than as false.
     */
    private fun mapEnrollment(it: RewardClubEnrollmentResponse): Single<Boolean> {
        return if (it.isSuccess) Single.just(true)
            else Single.error(RetrofitException.serverError(GenericServiceErrorType.UNKNOWN_ERROR))
    }

    /**
     * Example: a response with a pharmacy program is wrapped at once. One with pharmacy null
     * triggers a second request for in-progress rewards, whose pharmacy may also be null.
     */
    private fun mapAvailableRewards(availableRewards: AvailableRewardsResponse): Single<PharmacyRewardContainer> {
        return if (availableRewards.pharmacy != null) {
            Single.just(PharmacyRewardContainer(availableRewards))
        } else {
            // No pharmacy rewards, let's check in-progress rewards
            getInProgressRewards().flatMap(::mapInProgressRewards)
        }
    }

    private fun mapInProgressRewards(response: InProgressRewardsResponse): Single<PharmacyRewardContainer> {
        return Single.just(PharmacyRewardContainer(response))
    }

    private fun mapAutoStart(response: AutoStartResponse): Single<Boolean> {
        return Single.just(response.isAutoStartEnabled)
    }

    /**
     * A failure carries the response's own status code, while opt-out always reports a fixed
     * opt-out error type.
     */
    private fun mapOptInResult(it: MCCOptInOutResponse): Single<Boolean> {
        return when {
            it.isSuccess() -> Single.just(true)
            else -> Single.error(RetrofitException.serverError(it.statusCode))
        }
    }

    private fun mapOptOutResult(it: MCCOptInOutResponse): Single<Boolean> {
        return when {
            it.isSuccess() -> Single.just(true)
            else -> Single.error(RetrofitException.serverError(OptInOutMccErrorType.OPT_OUT_UNKNOWN_ERROR))
        }
    }

    /**
     * Sends each reward's offer id as a string; an empty list still issues the request.
     */
    fun acknowledgeExpiredRewards(expiredRewards: List<BaseReward>): Single<Boolean> {
        val request = AcknowledgeExpiredRewardsRequest(expiredRewards.map { it.selrinexOfferId.toString() })
        return rewardsService.acknowledgeExpriredRewards(request).flatMap(::mapAcknowledged)
    }

    fun enrollInRewardClub(): Single<Boolean> {
        val request = RewardsClubEnrollmentRequest(6, true)
        return rewardsService.enrollInRewardClub(request).flatMap(::mapEnrollment)
    }

    fun getAvailableRewards(): Single<AvailableRewardsResponse> {
        // The request is rebuilt from storeProvider on every call rather than cached.
        val request = GetRewardsRequest.createRewardsRequest(storeProvider)
        return rewardsService.getAvailableRewards(request)
    }

    fun getEarnedRewards(): Single<EarnedRewardsResponse> {
        val request = GetRewardsRequest.createRewardsRequest(storeProvider)
        return rewardsService.getEarnedRewards(request)
    }

    fun getInProgressRewards(): Single<InProgressRewardsResponse> {
        val request = GetRewardsRequest.createRewardsRequest(storeProvider)
        return rewardsService.getInProgressRewards(request)
    }

    fun getRewardClubInfo(): Single<RewardClubResponse> = rewardsService.getCustomerRewardClubEnrollmentInfo(6)

    /**
     * Emits a container whenever the calls succeed; pharmacyProgram is null only when both
     * responses lacked one.
     */
    fun getPharmacyRewards(): Single<PharmacyRewardContainer> {
        return getAvailableRewards().flatMap(::mapAvailableRewards)
    }

    fun getAutoStartEnabled(): Single<Boolean> = rewardsService.rewardAutostartEnabled().flatMap(::mapAutoStart)

    /**
     * Passes the card digits third and customerId fourth, in OptInMccRequest's constructor order
     * rather than this method's parameter order.
     */
    fun optIntoCreditCardRewards(firstName: String, lastName: String, customerId: Long, birthDate: Date, lastFourOfCard: String): Single<Boolean> {
        val request = OptInMccRequest(firstName, lastName, lastFourOfCard, customerId, birthDate)
        return rewardsService.optIntoSelrinexCreditCardRewards(request).flatMap(::mapOptInResult)
    }

    fun optOutOfCreditCardRewards(): Single<Boolean> {
        return rewardsService.optOutOfSelrinexCreditCardRewards().flatMap(::mapOptOutResult)
    }
}
