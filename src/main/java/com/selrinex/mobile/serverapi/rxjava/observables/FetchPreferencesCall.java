package com.selrinex.mobile.serverapi.rxjava.observables;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.settings.model.SettingsPreferenceState;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.core.util.retrofit.RetrofitExtensionsKt;
import com.selrinex.mobile.models.preferences.CustomerPreference;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse;
import com.selrinex.mobile.serverapi.response.accountServer.OptionResponse;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

/**
 * Fetches the five settings sources under one bearer token and merges them into a single
 * SettingsPreferenceState.
 */
public class FetchPreferencesCall {

  // gateway
  private final UserTokenGateway userTokenGateway;

  // api
  private final PreferencesAPIObservable preferencesAPI;
  private final AccountServerAPIObservable accountServerAPI;
  private final DigitalMperksApi digitalMperksMMAAPI;

  /**
   * FetchPreferencesCall Algorithm
   *
   * Get a bearer token, then use it to
   * Request account preferences
   * Request news option
   * Request account information
   * Request customer properties
   * Request rewards email option
   * The responses of all requests are combined into a single object for the UI.
   *
   * @param userTokenGateway used to retrieve bearer token
   * @param preferencesAPI used for obtaining preferences from the preferences server
   * @param accountServerAPI used for obtaining options and account details from the account server
   */
  public FetchPreferencesCall(@NonNull UserTokenGateway userTokenGateway,
      @NonNull PreferencesAPIObservable preferencesAPI,
      @NonNull AccountServerAPIObservable accountServerAPI,
      @NonNull DigitalMperksApi digitalMperksMMAAPI) {

    this.userTokenGateway = userTokenGateway;
    this.preferencesAPI = preferencesAPI;
    this.accountServerAPI = accountServerAPI;
    this.digitalMperksMMAAPI = digitalMperksMMAAPI;
  }

  /**
   * The argument order has to match the order of the five observables passed to the zip below,
   * because the values are matched by position.
   */
  private SettingsPreferenceState createSettingsPreference(
      List<CustomerPreference> customerPreferenceResponse,
      OptionResponse selrinexNewsOptionResponse,
      Response<GetSelrinexAccountResponse> selrinexAccountResponse,
      @Nullable CustomerPropertiesResponse customerPropertiesResponse,
      @Nullable OptionResponse rewardsEmailOptionResponse) {

    // Create settings object
    SettingsPreferenceState preference = new SettingsPreferenceState();

    // update in activity selrinex account
    preference.setSelrinexAccount(RetrofitExtensionsKt.bodyOrThrow(selrinexAccountResponse).toAccount());

    // Pull preferences out of list and store it
    SettingsPreferences prefs = SettingsPreferences
        .fromPreferencesDataResponse(customerPreferenceResponse);
    preference.setPreferences(prefs);

    // add the selrinex news preference into the object
    preference.getPreferences().hasEnrolledInSelrinexNews = selrinexNewsOptionResponse.value;

    // Customer properties and rewards email can be null here. In that case the verified flag and
    // rewards email flag keep whatever the preferences and state already hold.
    if (customerPropertiesResponse != null) {
      preference.setHasEmailVerified(customerPropertiesResponse.getHasEmailVerified());
    }

    if (rewardsEmailOptionResponse != null) {
      // Written after prefs is stored, so this overrides any rewards email value parsed from the
      // preference list.
      preference.getPreferences().hasEnrolledInRewardsEmail = rewardsEmailOptionResponse.value;
    }

    return preference;
  }

  /**
   * Calls only start once the bearer token arrives. Each request subscribes on its own scheduler
   * thread so all five run in parallel. If any one fails, the whole result fails and nothing is
   * built.
   */
  public @NonNull Observable<SettingsPreferenceState> getObservable(long accountId,
      String selrinexAccountID) {

    return userTokenGateway.fetchToken().flatMap(token -> Observable.zip(

        // get selrinex account preferences
        preferencesAPI.getSelrinexPreferences(token, accountId).subscribeOn(Schedulers.io()),
        // get selrinex news option
        accountServerAPI.getSelrinexNewsOption(token, accountId).subscribeOn(Schedulers.io()),
        // get selrinex account details
        accountServerAPI.getSelrinexAccount(token, accountId).subscribeOn(Schedulers.io()),
        // get customer properties
        digitalMperksMMAAPI.getCustomerProperties(token).subscribeOn(Schedulers.io()),
        // get rewards email option
        accountServerAPI.getRewardsEmailOption(token).subscribeOn(Schedulers.io()),
        // create preference object
        this::createSettingsPreference
    ));
  }
}
