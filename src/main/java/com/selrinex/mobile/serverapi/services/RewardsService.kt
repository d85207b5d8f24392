/*
 * Wraps rewards endpoints of digitalMperksApi so that callers never pass the user token
 * themselves. Every method asks userTokenGateway for a token, hands it to the matching API call
 * inside flatMap along with the method's argument, if any, and narrows the merged stream to a
 * Single with singleOrError. No state is shared between methods, so they can be called in any
 * order.
 */
package com.selrinex.mobile.serverapi.services

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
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
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import io.reactivex.Single

/**
 * The two constructor dependencies are the class's only state, and neither is ever reassigned.
 */
public class RewardsService(
  private val digitalMperksApi: DigitalMperksApi,
  private val userTokenGateway: UserTokenGateway
) {

  /**
   * singleOrError succeeds only when the merged stream emits exactly one item. For one token and
   * one API response, that response is the result. An empty stream fails with
   * NoSuchElementException, and two or more items fail with IllegalArgumentException. Errors from
   * the token fetch or the API call pass straight through.
   */
  public fun acknowledgeExpriredRewards(
    request: AcknowledgeExpiredRewardsRequest
  ): Single<AcknowledgeExpiredRewardsResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.acknowledgeExpiredRewards(token, request) }
      .singleOrError()

  public fun enrollInRewardClub(
    request: RewardsClubEnrollmentRequest
  ): Single<RewardClubEnrollmentResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.enrollRewardClub(token, request) }
      .singleOrError()

  public fun getAvailableRewards(
    request: GetRewardsRequest
  ): Single<AvailableRewardsResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.getAvailableRewards(token, request) }
      .singleOrError()

  /**
   * Unlike the request-based methods, this one picks the club by a bare Int, which is passed
   * unchanged next to the token.
   */
  public fun getCustomerRewardClubEnrollmentInfo(
    clubID: Int
  ): Single<RewardClubResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.getRewardClubEnrollment(token, clubID) }
      .singleOrError()

  public fun getEarnedRewards(
    request: GetRewardsRequest
  ): Single<EarnedRewardsResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.getEarnedRewards(token, request) }
      .singleOrError()

  public fun getInProgressRewards(
    request: GetRewardsRequest
  ): Single<InProgressRewardsResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.getInProgressRewards(token, request) }
      .singleOrError()

  public fun optIntoSelrinexCreditCardRewards(
    request: OptInMccRequest
  ): Single<MCCOptInOutResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.optInMccRewards(token, request) }
      .singleOrError()

  /**
   * Opt-out sends no request body, so the token alone identifies the user. It returns the same
   * response type as the opt-in call.
   */
  public fun optOutOfSelrinexCreditCardRewards(): Single<MCCOptInOutResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.optOutMccRewards(token) }
      .singleOrError()

  /**
   * The API call inside flatMap runs only after a token arrives on the subscribed stream.
   */
  public fun rewardAutostartEnabled(): Single<AutoStartResponse> =
    userTokenGateway
      .fetchToken()
      .flatMap { token -> digitalMperksApi.getAutoStart(token) }
      .singleOrError()

}
