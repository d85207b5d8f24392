/*
 * Builds the general-settings data and caches parts of it in UserManager as a side effect.
 * getObservable fetches a token, then zips the combined settings stream with the
 * customer-properties call. The settings stream itself zips four account and preference requests,
 * each run on the IO scheduler. validateGeneralSettings checks the bodies, saves the account and
 * parsed preferences, starts a detached home-store lookup and builds the GeneralSettingsResponse.
 * validate then records email verification and the savings date when customer properties are
 * present.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.settings

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice
import com.selrinex.mobile.models.preferences.SettingsPreferences
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType
import com.selrinex.mobile.serverapi.response.accountServer.GeneralSettingsResponse
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse
import com.selrinex.mobile.serverapi.response.accountServer.GetVehicleInformationResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import retrofit2.Response
import timber.log.Timber

class FetchGeneralSettingsCall(
    private val userManager: UserManager,
    private val userTokenGatewayRxJava: UserTokenGateway,
    private val accountServerAPIObservable: AccountServerAPIObservable,
    private val preferencesAPIObservable: PreferencesAPIObservable,
    private val digitalMperksApi: DigitalMperksApi,
    private val storeInfoRepository: StoreInfoRepository,
    private val storeManager: StoreManager
) {
    /**
     * zip emits only after each of the four sources has produced an item, and an error in any of
     * them fails the whole result. Subscribing each source on Schedulers.io lets the requests run
     * concurrently.
     */
    private fun getGeneralSettingsObservable(token: String): Observable<GeneralSettingsResponse> {
        return Observables.zip(
            accountServerAPIObservable.getSelrinexAccount(
                authorizationValue = token,
                digitalId = userManager.getDigitalId()
            ).subscribeOn(Schedulers.io()),
            accountServerAPIObservable.getVehicleInformation(
                authorizationValue = token,
                digitalId = userManager.getDigitalId()
            ).subscribeOn(Schedulers.io()),
            preferencesAPIObservable.getGrocerySubstitutions(
                authorizationValue = token
            )
                .subscribeOn(Schedulers.io()),
            preferencesAPIObservable.getSelrinexPreferences(
                authorizationValue = token,
                digitalId = userManager.getDigitalId()
            ).subscribeOn(Schedulers.io())
        ) { selrinexAccount, vehicleInformation, grocerySubstitutions, selrinexPreferences ->
            validateGeneralSettings(selrinexAccount, vehicleInformation, grocerySubstitutions, selrinexPreferences)
        }
    }

    /**
     * Returns the settings response unchanged; its only job is the UserManager side effect.
     */
    private fun validate(
        generalSettingsResponse: GeneralSettingsResponse,
        customerPropertiesResponse: CustomerPropertiesResponse?,
    ): GeneralSettingsResponse {
        // A null properties response skips these two updates rather than failing the stream.
        customerPropertiesResponse?.let {
            userManager.setEmailVerified(it.hasEmailVerified)
            userManager.setSavingsSinceDate(it.savingsSinceDate)
        }
        return generalSettingsResponse
    }

    /**
     * Runs as the zip combiner, so anything thrown here reaches subscribers as onError. The
     * account and substitution bodies are required, while vehicle info and customer preferences
     * fall back to defaults.
     */
    private fun validateGeneralSettings(
        selrinexAccountResponse: Response<GetSelrinexAccountResponse>,
        getVehicleInformationResponse: Response<GetVehicleInformationResponse>,
        discretePreferenceChoiceList: Response<List<DiscretePreferenceChoice>>,
        customerPreferenceList: List<CustomerPreference>?
    ): GeneralSettingsResponse {
        // A missing account body is reported as NETWORK_ERROR before anything is saved.
        selrinexAccountResponse.body()
            ?: throw RetrofitException.serverError(GenericServiceErrorType.NETWORK_ERROR)
        discretePreferenceChoiceList.body()
            ?: throw RetrofitException.serverError(GenericServiceErrorType.PREFERENCES_SERVICE_UNAVAILABLE)
        // A missing vehicle body becomes GetVehicleInformationResponse(0, null) instead of an
        // error.
        val vehicleInformationResponse = getVehicleInformationResponse.body() ?: GetVehicleInformationResponse(0, null)
        // The !! cannot fail here because the check above already threw on a null body.
        val selrinexAccount = selrinexAccountResponse.body()!!.toAccount()
        // The store lookup is keyed by the account's home store, and the first store returned is
        // saved as the HOME store.
        storeInfoRepository.getStoreInfo(selrinexAccount.storeId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Failure and Loading are ignored, and an error is only logged, so a failed store
                // lookup never blocks the settings result.
                when (it) {
                    is Resource.Success -> it.data?.stores?.let { stores ->
                        stores.firstOrNull()?.let { store ->
                            storeManager.saveStore(
                                ShopMode.HOME,
                                selrinexAccount.storeId,
                                store.name,
                                selrinexAccount.zip
                            )
                        }
                    }
                    is Resource.Failure -> {}
                    is Resource.Loading -> {}
                }
            }, Timber::e)
        // The account is stored without waiting for the store lookup above, which completes on its
        // own thread; the subscription it returns is not kept.
        userManager.setAccount(selrinexAccount)
        // A null preference list is parsed as an empty list rather than failing the call.
        val userPreferences = SettingsPreferences.fromPreferencesDataResponse(
            customerPreferenceList.orEmpty()
        )
        userManager.setSettingsPreferences(userPreferences)
        // The options come from the substitution body checked above, and the chosen substitution
        // comes from the parsed user preferences.
        return GeneralSettingsResponse(
            selrinexAccount = selrinexAccount,
            vehicleInfo = vehicleInformationResponse,
            grocerySubstitutionOptions = discretePreferenceChoiceList.body()!!,
            grocerySubstitutionPreference = userPreferences.grocerySubstitutionChoice
        )
    }

    /**
     * Each token the gateway emits starts a fresh set of requests. Customer properties are fetched
     * alongside the four settings requests, and validate merges the two results.
     */
    fun getObservable(): Observable<GeneralSettingsResponse> {
        return userTokenGatewayRxJava.fetchToken().flatMap { token ->
            Observables.zip(
                getGeneralSettingsObservable(token),
                digitalMperksApi.getCustomerProperties(token)
                    .subscribeOn(Schedulers.io())
            ) { generalSettingsResponse, customerPropertiesResponse ->
                validate(generalSettingsResponse, customerPropertiesResponse)
            }
        }
    }
}
