package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.serverapi.request.coupons.ClipUnclipCouponRequest
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest
import com.selrinex.mobile.serverapi.request.coupons.HideCouponRequest
import com.selrinex.mobile.serverapi.request.customer.CustomerSavingsRequest
import com.selrinex.mobile.serverapi.request.home.HomeRequest
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionBarcodeRequest
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionRequest
import com.selrinex.mobile.serverapi.request.receipts.ViewDigitalReceiptRequest
import com.selrinex.mobile.serverapi.request.rewards.AcknowledgeExpiredRewardsRequest
import com.selrinex.mobile.serverapi.request.rewards.GetRewardsRequest
import com.selrinex.mobile.serverapi.request.rewards.OptInMccRequest
import com.selrinex.mobile.serverapi.request.rewards.RewardReceiptDetailUrlRequest
import com.selrinex.mobile.serverapi.request.rewards.RewardsClubEnrollmentRequest
import com.selrinex.mobile.serverapi.request.shopperQuery.DigitalReceiptsSummaryRequest
import com.selrinex.mobile.serverapi.request.shopperQuery.RewardClubTermsRequest
import com.selrinex.mobile.serverapi.request.weeklyAd.WeeklyAdRelatedCouponsRequest
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.contentManagementSystem.SpecialOffersUrlResponse
import com.selrinex.mobile.serverapi.response.coupons.CategoriesResponse
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse
import com.selrinex.mobile.serverapi.response.coupons.GetAdsResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse
import com.selrinex.mobile.serverapi.response.home.HomeCardsResponse
import com.selrinex.mobile.serverapi.response.receipts.SubmitTransactionResponse
import com.selrinex.mobile.serverapi.response.receiptsandsavings.DigitalReceiptsSummaryResponse
import com.selrinex.mobile.serverapi.response.receiptsandsavings.ViewDigitalReceiptResponse
import com.selrinex.mobile.serverapi.response.rewards.AcknowledgeExpiredRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.AutoStartResponse
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.MCCOptInOutResponse
import com.selrinex.mobile.serverapi.response.rewards.RewardClubEnrollmentResponse
import com.selrinex.mobile.serverapi.response.rewards.RewardClubResponse
import com.selrinex.mobile.serverapi.response.shopperQuery.RewardClubTermsResponse
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdRelatedCouponsResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The loyalty (mPerks) server: home content and cards, coupons, rewards, receipts and savings.
 * Every call carries the Authorization header: a plain token value, or a [BearerToken] that
 * Retrofit writes through its toString ("Bearer ...").
 */
interface DigitalMperksApi {

    // Home

    @GET("dgtlmPerksMMA/api/Content/Home")
    fun getHomeContent(@Header("Authorization") authorization: String): Observable<HomeContentResponse>

    @POST("dgtlmPerksMMA/api/Home/Cards")
    fun getHomeCardsResponse(
        @Header("Authorization") authorization: String,
        @Body homeRequest: HomeRequest?
    ): Observable<HomeCardsResponse>

    @GET("dgtlmPerksMMA/api/Customer/Summary")
    fun getCustomerSummary(@Header("Authorization") authorization: String): Observable<GetCustomerSummaryResponse>

    @GET("dgtlmPerksMMA/api/Customer/EmailVerificationSpiffs")
    fun getEmailVerificationSpiffResponse(@Header("Authorization") authorization: String): Observable<EmailVerificationSpiffsResponse>

    @GET("dgtlmPerksMMA/api/Customer/Properties")
    fun getCustomerProperties(@Header("Authorization") authorization: String): Observable<CustomerPropertiesResponse>

    @GET("dgtlmPerksMMA/api/Customer/AccountProperties")
    fun getCustomerAccountProperties(@Header("Authorization") authorization: String): Observable<CustomerAccountPropertiesResponse>

    @POST("dgtlmPerksMMA/api/Customer/Savings")
    fun getCustomerSavings(
        @Header("Authorization") authorization: String,
        @Body request: CustomerSavingsRequest
    ): Observable<CustomerSavingsResponse>

    // Coupons

    @POST("dgtlmPerksMMA/api/Coupons/All")
    fun getAllCoupons(
        @Header("Authorization") authorization: BearerToken,
        @Body request: CouponsRequest
    ): Single<CouponsResponse>

    @POST("dgtlmPerksMMA/api/Coupons/Clipped")
    fun getClippedCoupons(
        @Header("Authorization") authorization: BearerToken,
        @Body request: CouponsRequest
    ): Single<CouponsResponse>

    @GET("dgtlmPerksMMA/api/Coupons/Categories")
    fun getCouponCategories(
        @Header("Authorization") authorization: BearerToken,
        @Query("filter") categoryFilter: String?
    ): Single<CategoriesResponse>

    @POST("dgtlmPerksMMA/api/Coupons/Clip")
    fun clipCoupon(
        @Header("Authorization") authorization: BearerToken,
        @Body request: ClipUnclipCouponRequest
    ): Single<ClipUnclipCouponResponse>

    @POST("dgtlmPerksMMA/api/Coupons/Unclip")
    fun unclipCoupon(
        @Header("Authorization") authorization: BearerToken,
        @Body request: ClipUnclipCouponRequest
    ): Single<ClipUnclipCouponResponse>

    @POST("dgtlmPerksMMA/api/Coupons/Hide")
    fun hideCoupon(
        @Header("Authorization") authorization: BearerToken,
        @Body request: HideCouponRequest
    ): Single<Response<Void>>

    @GET("dgtlmPerksMMA/api/Content/SpecialOffers")
    fun getSpecialOffersUrl(@Header("Authorization") authorization: BearerToken): Single<SpecialOffersUrlResponse>

    @GET("dgtlmPerksMMA/api/Coupons/Ads")
    fun getMperksAds(@Header("Authorization") authorization: String): Observable<GetAdsResponse>

    @POST("dgtlmPerksMMA/api/WeeklyAd/RelatedCoupons")
    fun getWeeklyAdRelatedCoupons(
        @Header("Authorization") authorization: String,
        @Body request: WeeklyAdRelatedCouponsRequest
    ): Observable<WeeklyAdRelatedCouponsResponse>

    // Rewards

    @POST("dgtlmPerksMMA/api/Rewards/Available")
    fun getAvailableRewards(
        @Header("Authorization") authorization: String,
        @Body request: GetRewardsRequest
    ): Observable<AvailableRewardsResponse>

    @POST("dgtlmPerksMMA/api/Rewards/InProgress")
    fun getInProgressRewards(
        @Header("Authorization") authorization: String,
        @Body request: GetRewardsRequest
    ): Observable<InProgressRewardsResponse>

    @POST("dgtlmPerksMMA/api/Rewards/Earned")
    fun getEarnedRewards(
        @Header("Authorization") authorization: String,
        @Body request: GetRewardsRequest
    ): Observable<EarnedRewardsResponse>

    @POST("dgtlmPerksMMA/api/Rewards/AcknowledgeExpired")
    fun acknowledgeExpiredRewards(
        @Header("Authorization") authorization: String,
        @Body request: AcknowledgeExpiredRewardsRequest
    ): Observable<AcknowledgeExpiredRewardsResponse>

    @GET("dgtlmPerksMMA/api/Rewards/Club/{clubID}")
    fun getRewardClubEnrollment(
        @Header("Authorization") authorization: String,
        @Path("clubID") clubID: Int
    ): Observable<RewardClubResponse>

    @POST("dgtlmPerksMMA/api/Rewards/Club/Enroll")
    fun enrollRewardClub(
        @Header("Authorization") authorization: String,
        @Body request: RewardsClubEnrollmentRequest
    ): Observable<RewardClubEnrollmentResponse>

    @POST("dgtlmPerksMMA/api/Rewards/Club/Terms")
    fun getClubTerms(
        @Header("Authorization") authorization: String,
        @Body request: RewardClubTermsRequest
    ): Observable<RewardClubTermsResponse>

    @POST("dgtlmPerksMMA/api/Rewards/Mcc/OptIn")
    fun optInMccRewards(
        @Header("Authorization") authorization: String,
        @Body request: OptInMccRequest
    ): Observable<MCCOptInOutResponse>

    @POST("dgtlmPerksMMA/api/Rewards/Mcc/OptOut")
    fun optOutMccRewards(@Header("Authorization") authorization: String): Observable<MCCOptInOutResponse>

    @GET("dgtlmPerksMMA/api/Rewards/AutoStart")
    fun getAutoStart(@Header("Authorization") authorization: String): Observable<AutoStartResponse>

    // Receipts

    @POST("dgtlmPerksMMA/api/Receipts/Summary")
    fun getDigitalReceipts(
        @Header("Authorization") userToken: String,
        @Body digitalReceiptsSummaryRequest: DigitalReceiptsSummaryRequest
    ): Observable<DigitalReceiptsSummaryResponse>

    @POST("dgtlmPerksMMA/api/Receipts/View")
    fun viewDigitalReceipt(
        @Header("Authorization") authorization: String,
        @Body request: ViewDigitalReceiptRequest
    ): Observable<ViewDigitalReceiptResponse>

    @POST("dgtlmPerksMMA/api/Receipts/Url")
    fun getReceiptUrl(
        @Header("Authorization") authorization: String,
        @Body request: RewardReceiptDetailUrlRequest
    ): Observable<ViewDigitalReceiptResponse>

    @POST("dgtlmPerksMMA/api/Receipts/SubmitBarcode")
    fun submitTransactionBarcode(
        @Header("Authorization") authorization: String,
        @Body request: SubmitTransactionBarcodeRequest
    ): Observable<SubmitTransactionResponse>

    @POST("dgtlmPerksMMA/api/Receipts/Submit")
    fun submitTransactionManually(
        @Header("Authorization") authorization: String,
        @Body request: SubmitTransactionRequest
    ): Observable<SubmitTransactionResponse>
}
