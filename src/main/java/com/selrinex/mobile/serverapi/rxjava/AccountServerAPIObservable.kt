package com.selrinex.mobile.serverapi.rxjava

import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.accounts.service.models.network.CreateAccountRequest
import com.selrinex.mobile.serverapi.request.accountServer.CreateOrUpdateVehicleInformationRequest
import com.selrinex.mobile.serverapi.request.accountServer.LoyaltyCardReplaceRequest
import com.selrinex.mobile.serverapi.request.accountServer.LoyaltyCardUpdateRequest
import com.selrinex.mobile.serverapi.request.accountServer.RegisterNotificationDeviceRequest
import com.selrinex.mobile.serverapi.request.accountServer.ResetPasswordRequest
import com.selrinex.mobile.accounts.service.models.network.UpdateAccountRequest
import com.selrinex.mobile.serverapi.request.accountServer.UpdateMperksPhoneRequest
import com.selrinex.mobile.serverapi.request.accountServer.UpdateMperksPinRequest
import com.selrinex.mobile.serverapi.request.accountServer.UpdatePasswordRequest
import com.selrinex.mobile.serverapi.request.accountServer.UpdateStoreRequest
import com.selrinex.mobile.serverapi.response.accountServer.AndroidPayLoyaltyCardInfoResponse
import com.selrinex.mobile.serverapi.response.accountServer.EnrollmentOfferResendEmailResponse
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse
import com.selrinex.mobile.serverapi.response.accountServer.GetVehicleInformationResponse
import com.selrinex.mobile.serverapi.response.accountServer.LookupMPerksEmailResponse
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse
import com.selrinex.mobile.serverapi.response.accountServer.NestedUpdateConfirmationResponse
import com.selrinex.mobile.serverapi.response.accountServer.OptionResponse
import com.selrinex.mobile.serverapi.response.accountServer.RegisterNotificationDeviceResponse
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.response.accountServer.UpdateStoreResponse
import com.selrinex.mobile.serverapi.response.accountServer.ValidateEmailAvailabilityResponse
import com.selrinex.mobile.serverapi.response.accountServer.ValidatePhoneAvailabilityResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account server: the shopper's account, its options, addresses, vehicle, loyalty card and
 * phone, and the checks made while enrolling. The Authorization header value is passed as given,
 * so it carries its scheme ("Bearer ...").
 */
interface AccountServerAPIObservable {

    // Account

    @POST("accounts")
    fun createNewAccount(
        @Header("Authorization") authorizationValue: String,
        @Body request: CreateAccountRequest
    ): Observable<UpdateConfirmationResponse>

    @GET("accounts/{digitalId}")
    fun getSelrinexAccount(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long
    ): Observable<Response<GetSelrinexAccountResponse>>

    @PUT("accounts")
    fun updateAccount(
        @Header("Authorization") authorizationValue: String,
        @Body request: UpdateAccountRequest
    ): Observable<UpdateConfirmationResponse>

    @PUT("accounts/password")
    fun updatePassword(
        @Header("Authorization") authorizationValue: String,
        @Body request: UpdatePasswordRequest
    ): Observable<UpdateConfirmationResponse>

    @POST("accounts/password/reset")
    fun resetPassword(
        @Header("Authorization") authorizationValue: String,
        @Body request: ResetPasswordRequest
    ): Observable<UpdateConfirmationResponse>

    @PUT("accounts/store")
    fun updateStore(
        @Header("Authorization") authorizationValue: String,
        @Body request: UpdateStoreRequest
    ): Observable<UpdateStoreResponse>

    @POST("accounts/email/verification")
    fun sendValidationEmail(@Header("Authorization") authorizationValue: String): Observable<Boolean>

    @POST("accounts/enrollmentoffer/resendemail")
    fun getEnrollmentOfferResendEmailResponse(
        @Header("Authorization") authorizationValue: String
    ): Observable<EnrollmentOfferResendEmailResponse>

    // Enrollment checks

    @GET("accounts/validate/email")
    fun validateEmailAvailability(
        @Header("Authorization") authorizationValue: String,
        @Query("emailAddress") emailAddress: String
    ): Observable<ValidateEmailAvailabilityResponse>

    @GET("accounts/validate/phone")
    fun validatePhoneAvailability(
        @Header("Authorization") authorizationValue: String,
        @Query("phoneNumber") phoneNumber: String
    ): Observable<ValidatePhoneAvailabilityResponse>

    @GET("accounts/validate/textable")
    fun canNumberBeTexted(
        @Header("Authorization") authorizationValue: String,
        @Query("phoneNumber") phoneNumber: String
    ): Observable<Boolean>

    @GET("accounts/mperks/email")
    fun lookupMPerksAccountEmail(
        @Header("Authorization") systemToken: String,
        @Query("mPerksNumber") mPerksNumber: String
    ): Observable<LookupMPerksEmailResponse>

    // Options

    @GET("accounts/{digitalId}/options/news")
    fun getSelrinexNewsOption(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long
    ): Observable<OptionResponse>

    @PUT("accounts/{digitalId}/options/news")
    fun setSelrinexNewsUpdateOption(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long,
        @Query("optedIn") optedIn: Boolean,
        @Query("success") success: Boolean
    ): Observable<NestedUpdateConfirmationResponse>

    @PUT("accounts/{digitalId}/options/mperkstext")
    fun setMperksTextUpdate(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long,
        @Query("optedIn") optedIn: Boolean,
        @Query("success") success: Boolean
    ): Observable<NestedUpdateConfirmationResponse>

    @GET("accounts/options/rewardsemail")
    fun getRewardsEmailOption(@Header("Authorization") authorizationValue: String): Observable<OptionResponse>

    @PUT("accounts/options/rewardsemail")
    fun setRewardsEmailOption(
        @Header("Authorization") authorizationValue: String,
        @Query("optedIn") optedIn: Boolean
    ): Observable<NestedUpdateConfirmationResponse>

    // Addresses

    @GET("accounts/{digitalId}/addresses")
    fun getAccountAddresses(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long
    ): Observable<List<AccountAddress>>

    @POST("accounts/addresses")
    fun addAccountAddress(
        @Header("Authorization") authorizationValue: String,
        @Body accountAddress: AccountAddress
    ): Observable<UpdateConfirmationResponse>

    @PUT("accounts/addresses")
    fun updateAccountAddress(
        @Header("Authorization") authorizationValue: String,
        @Body accountAddress: AccountAddress
    ): Observable<UpdateConfirmationResponse>

    @DELETE("accounts/addresses/{accountAddressId}")
    fun deleteAccountAddress(
        @Header("Authorization") authorizationValue: String,
        @Path("accountAddressId") accountAddressId: Long
    ): Observable<UpdateConfirmationResponse>

    // Vehicle

    @GET("accounts/{digitalId}/vehicle")
    fun getVehicleInformation(
        @Header("Authorization") authorizationValue: String,
        @Path("digitalId") digitalId: Long
    ): Observable<Response<GetVehicleInformationResponse>>

    @POST("accounts/vehicle")
    fun createVehicleInformation(
        @Header("Authorization") authorizationValue: String,
        @Body request: CreateOrUpdateVehicleInformationRequest
    ): Observable<UpdateConfirmationResponse>

    @PUT("accounts/vehicle")
    fun updateVehicleInformation(
        @Header("Authorization") authorizationValue: String,
        @Body request: CreateOrUpdateVehicleInformationRequest
    ): Observable<UpdateConfirmationResponse>

    @DELETE("accounts/vehicle/{vehicleId}")
    fun deleteVehicleInformation(
        @Header("Authorization") authorizationValue: String,
        @Path("vehicleId") vehicleId: Int
    ): Observable<UpdateConfirmationResponse>

    // Loyalty card and phone

    @POST("accounts/mperks/card")
    fun addMperksCard(
        @Header("Authorization") authorizationValue: String,
        @Body request: LoyaltyCardUpdateRequest
    ): Observable<LoyaltyCardUpdateResponse>

    @POST("accounts/mperks/card/remove")
    fun removeMperksCard(
        @Header("Authorization") authorizationValue: String,
        @Body request: LoyaltyCardUpdateRequest
    ): Observable<LoyaltyCardUpdateResponse>

    @POST("accounts/mperks/card/replace")
    fun replaceMperksCard(
        @Header("Authorization") authorizationValue: String,
        @Body request: LoyaltyCardReplaceRequest
    ): Observable<LoyaltyCardUpdateResponse>

    @PUT("accounts/mperks/pin")
    fun updateMperksPin(
        @Header("Authorization") authorizationValue: String,
        @Body request: UpdateMperksPinRequest
    ): Observable<UpdateConfirmationResponse>

    @PUT("accounts/mperks/phone")
    fun updateMperksPhone(
        @Header("Authorization") authorizationValue: String,
        @Body request: UpdateMperksPhoneRequest
    ): Observable<UpdateConfirmationResponse>

    @GET("accounts/mperks/androidpay")
    fun getAndroidPayLoyaltyCardInfo(
        @Header("Authorization") authorizationValue: String
    ): Observable<AndroidPayLoyaltyCardInfoResponse>

    // Notification devices

    @POST("accounts/devices")
    fun registerNotificationDevice(
        @Header("Authorization") authorizationValue: String,
        @Body request: RegisterNotificationDeviceRequest
    ): Observable<RegisterNotificationDeviceResponse>

    @PUT("accounts/devices/{registrationId}")
    fun updateNotificationDevice(
        @Header("Authorization") authorizationValue: String,
        @Body request: RegisterNotificationDeviceRequest,
        @Path("registrationId") registrationId: Long
    ): Observable<RegisterNotificationDeviceResponse>
}
