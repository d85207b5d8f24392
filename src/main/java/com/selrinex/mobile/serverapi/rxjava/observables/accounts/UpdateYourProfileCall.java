/*
 * Sends a user's profile changes to the account and preference services as one combined operation
 * that emits the account once every part succeeds. getObservable stores the account and waits for
 * a user token. updateAll then builds one request observable for each supplied change, always
 * starting with the account update, and runs each on the io scheduler with results observed on the
 * Android main thread. Observable.zip waits for one response from each request and passes them to
 * validate, which turns the first failed response into an error. Preference responses are first
 * mapped to confirmation responses so that every request has the same type.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.request.accountServer.CreateOrUpdateVehicleInformationRequest;
import com.selrinex.mobile.accounts.service.models.network.UpdateAccountRequest;
import com.selrinex.mobile.serverapi.request.accountServer.UpdatePasswordRequest;
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.response.selrinexPreferences.CustomerPreferenceUpdateResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UpdateYourProfileCall {

    /**
     * These are the codes for the vehicleAction argument of getObservable; updateAll compares the
     * argument with CREATE_A_NEW_VEHICLE and DELETE_CURRENT_VEHCILE to choose which vehicle
     * endpoint to call.
     */
    public static final int CREATE_A_NEW_VEHICLE = 0;
    public static final int DELETE_CURRENT_VEHCILE = -1;
    public static final int DO_NOTHING = -2;

    private final AccountServerAPIObservable accountServerApi;
    private final PreferencesAPIObservable preferencesApi;
    private final UserTokenGateway userTokenGateway;
    /**
     * getObservable sets this before the token fetch; it is read after the token arrives, by
     * updateAll to build the account request and by validate as the emitted result.
     */
    private Account selrinexAccount;

    public UpdateYourProfileCall(AccountServerAPIObservable accountServerApi, PreferencesAPIObservable  preferencesApi, UserTokenGateway userTokenGateway){
        this.accountServerApi = accountServerApi;
        this.preferencesApi = preferencesApi;
        this.userTokenGateway = userTokenGateway;
    }

    /**
     * This is the zip combiner, and results holds one UpdateConfirmationResponse per request in
     * list order. It checks them in order and throws on the first one that is not successful,
     * which ends the zipped observable with that error. An UNKNOWN_ERROR type is reported as
     * ACCOUNT_UPDATE_ERROR, and any other type is passed through unchanged. When all succeed, it
     * returns the stored account, not data from the responses.
     */
    private Account validate (Object[] results) {
        for (Object object : results) {
            UpdateConfirmationResponse updateConfirmationResponse = (UpdateConfirmationResponse) object;
            if (!updateConfirmationResponse.isSuccess()) {
                if(updateConfirmationResponse.getErrorType() == AccountServiceErrorType.UNKNOWN_ERROR)
                    throw RetrofitException.serverError(AccountServiceErrorType.ACCOUNT_UPDATE_ERROR);
                else
                    throw RetrofitException.serverError(updateConfirmationResponse.getErrorType());

            }
        }
        return selrinexAccount;
    }

    /**
     * Converts the preference service's response to the confirmation type that the zip list needs.
     * A failed response throws ACCOUNT_UPDATE_ERROR inside the enclosing flatMap, which makes it
     * an error on the stream; success emits a new successful confirmation.
     */
    private Observable<UpdateConfirmationResponse> validateCustomerPreferenceResponse(
            CustomerPreferenceUpdateResponse customerPreferenceUpdateResponse) {
        if (!customerPreferenceUpdateResponse.isSuccess()) {
            throw RetrofitException.serverError(AccountServiceErrorType.ACCOUNT_UPDATE_ERROR);
        }
        return Observable.just(new UpdateConfirmationResponse(true));
    }

    public Observable<Account> getObservable(final Account selrinexAccount, @Nullable final CustomerPreferenceUpdateRequest preferenceRequest, @Nullable final UpdatePasswordRequest passwordRequest,
                                    @Nullable final CreateOrUpdateVehicleInformationRequest vehicleRequest, final int vehicleAction) {

        this.selrinexAccount = selrinexAccount;

        // The requests are built once the user token is fetched, so every request uses the same
        // token (the token subject holds no value before the fetch ends).
        return userTokenGateway.fetchToken().flatMap(userToken ->
                updateAll(userToken, preferenceRequest, passwordRequest, vehicleRequest, vehicleAction));
    }

    /**
     * Builds the request list for this token. The account update is always added first, so the
     * list is never empty; password, preference and vehicle requests are added only when their
     * argument is non-null. For example, with a password request and a vehicle request but no
     * preference request, zip waits on three responses and validate receives an array of three.
     */
    private Observable<Account> updateAll(final String userToken, @Nullable final CustomerPreferenceUpdateRequest preferenceRequest,
                                          @Nullable final UpdatePasswordRequest passwordRequest,
                                          @Nullable final CreateOrUpdateVehicleInformationRequest vehicleRequest, final int vehicleAction) {
        final UpdateAccountRequest updateAccountRequest = new UpdateAccountRequest(selrinexAccount);
        final List<Observable<UpdateConfirmationResponse>> requests = new ArrayList<>();

        Observable<UpdateConfirmationResponse> accountInfoUpdate = accountServerApi.updateAccount(userToken, updateAccountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(accountInfoUpdate);
        if (passwordRequest != null) {
            Observable<UpdateConfirmationResponse> passwordUpdate = accountServerApi.updatePassword(userToken, passwordRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            requests.add(passwordUpdate);
        }

        if (preferenceRequest != null) {
            Observable<UpdateConfirmationResponse> preferenceUpdate =  preferencesApi.
                    updateCustomerPreference(userToken, preferenceRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(this::validateCustomerPreferenceResponse);
            requests.add(preferenceUpdate);
        }

        if (vehicleRequest != null) {
            // Only the delete branch uses this id; the create and update branches send the whole
            // request.
            int vehicleId = vehicleRequest.getVehicleId();

            if (vehicleAction == CREATE_A_NEW_VEHICLE) {
                Observable<UpdateConfirmationResponse> vehicleUpdate = accountServerApi.createVehicleInformation(userToken,vehicleRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                requests.add(vehicleUpdate);
            } else if (vehicleAction == DELETE_CURRENT_VEHCILE) {
                Observable<UpdateConfirmationResponse> vehicleUpdate = accountServerApi.deleteVehicleInformation(userToken, vehicleId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                requests.add(vehicleUpdate);
            } else {
                // Any other vehicleAction value reaches this branch, which updates the existing
                // vehicle record with the request.
                Observable<UpdateConfirmationResponse> vehicleUpdate = accountServerApi.updateVehicleInformation(userToken, vehicleRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                requests.add(vehicleUpdate);
            }
        }

        // zip emits once, after every request has emitted; an error from any request or from
        // validate ends the result with that error.
        return Observable.zip(requests, this::validate);
    }
}
