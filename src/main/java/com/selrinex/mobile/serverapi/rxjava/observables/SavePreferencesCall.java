package com.selrinex.mobile.serverapi.rxjava.observables;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.models.preferences.CustomerPreference;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest;
import com.selrinex.mobile.serverapi.response.accountServer.RegisterNotificationDeviceResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compares two settings snapshots and sends only the updates whose flags differ. Every call uses
 * the same bearer token.
 */
public class SavePreferencesCall {

  private final UserTokenGateway userTokenGatewayRxJava;
  private final PreferencesAPIObservable preferencesAPI;
  private final AccountServerAPIObservable accountServerAPI;
  private final RegisterNotificationDeviceCall registerNotificationDeviceCall;

  /**
   * Makes the network requests needed to save the settings. A request is only made for a
   * setting whose value in the updated settings preferences differs from the old settings
   * preferences; in that case the appropriate call is made to the api in order to update
   * that specific setting.
   *
   * @param userTokenGatewayRxJava used to retrieve a bearer token
   * @param preferencesAPI used to make network calls to the preferences server
   * @param accountServerAPI used to make network requests to the account server
   */
  public SavePreferencesCall(@NonNull UserTokenGateway userTokenGatewayRxJava,
      @NonNull PreferencesAPIObservable preferencesAPI,
      @NonNull AccountServerAPIObservable accountServerAPI,
      @NonNull RegisterNotificationDeviceCall registerNotificationDeviceCall) {
    this.userTokenGatewayRxJava = userTokenGatewayRxJava;
    this.preferencesAPI = preferencesAPI;
    this.accountServerAPI = accountServerAPI;
    this.registerNotificationDeviceCall = registerNotificationDeviceCall;
  }

  /**
   * The list of calls is built after the token arrives, so every request uses that token. If no
   * flag changed, the list is empty.
   */
  public @NonNull Observable<Object> getObservable(long accountId,
      @NonNull SettingsPreferences preferences,
      @NonNull SettingsPreferences prevPreferences) {

    // combine the results of all update calls that are needed
    return userTokenGatewayRxJava.fetchToken().flatMap(token -> {

      List<Observable<?>> calls = new ArrayList<>();

      // check if selrinex email changed
      boolean newSelrinexEmailOpt = preferences.hasSignedupForEmailReceipts;
      // Only a changed value adds a request. For example, true before and true after sends nothing
      // for this setting.
      if (newSelrinexEmailOpt != prevPreferences.hasSignedupForEmailReceipts) {

        CustomerPreference preference =
            new CustomerPreference(
                CustomerPreference.PreferenceType.ENROLLED_DIGITAL_RECEIPTS_EMAIL,
                String.valueOf(newSelrinexEmailOpt));

        Observable<?> observable =
            preferencesAPI.updateCustomerPreference(
                token,
                getCustomerPreferenceUpdateRequest(
                    accountId,
                    preference)).subscribeOn(Schedulers.io());

        calls.add(observable);
      }

      // check if selrinex news changed
      boolean selrinexNewsOpt = preferences.hasEnrolledInSelrinexNews;
      if(selrinexNewsOpt != prevPreferences.hasEnrolledInSelrinexNews) {

        Observable<?> observable =
            accountServerAPI.setSelrinexNewsUpdateOption(
                token,
                accountId,
                selrinexNewsOpt,
                true)
                .subscribeOn(Schedulers.io());

        calls.add(observable);
      }

      // check if notifications option changed
      // starts off with update preference call then register device call
      boolean notificationsOpt = preferences.hasEnrolledInMobileNotifications;
      if(notificationsOpt != prevPreferences.hasEnrolledInMobileNotifications) {

        // update user preferences
        CustomerPreference preference =
            new CustomerPreference(
                CustomerPreference.PreferenceType.MOBILE_NOTIFICATIONS,
                String.valueOf(notificationsOpt));

        Observable<?> updatePrefCall =
            preferencesAPI.updateCustomerPreference(
                token,
                getCustomerPreferenceUpdateRequest(
                    accountId,
                    preference)).subscribeOn(Schedulers.io());

        calls.add(updatePrefCall);

        // device register token
        Observable<?> registerDeviceCall =
            registerNotificationDeviceCall
                .getObservable(preferences.hasEnrolledInMobileNotifications)
                .onErrorReturnItem(CollectionsKt.listOf(new RegisterNotificationDeviceResponse()))
                .subscribeOn(Schedulers.io());

        calls.add(registerDeviceCall);
      }

      // check if MPerks text alerts changed
      boolean mperksTextOpt = preferences.hasEnrolledInTextAlerts;
      if(mperksTextOpt != prevPreferences.hasEnrolledInTextAlerts) {

        Observable<?> observable =
            accountServerAPI.setMperksTextUpdate(
                token,
                accountId,
                mperksTextOpt,
                true)
                .subscribeOn(Schedulers.io());

        calls.add(observable);
      }

      // check if Selrinex Rewards email changed
      boolean rewardsEmailOpt = preferences.hasEnrolledInRewardsEmail;
      if(rewardsEmailOpt != prevPreferences.hasEnrolledInRewardsEmail) {

        Observable<?> observable =
            accountServerAPI
                .setRewardsEmailOption(
                    token,
                    rewardsEmailOpt)
                .subscribeOn(Schedulers.io());

        calls.add(observable);
      }

      // The calls are zipped, so the result emits once after every call has emitted and fails if
      // any of them fails. The combiner hands back the raw array of results to the caller.
      return Observable.zip(calls, os -> os); // handle result outside
    });
  }

  /**
   * Copies the preference's program name, type name and value into a request for this account.
   */
  private CustomerPreferenceUpdateRequest getCustomerPreferenceUpdateRequest(long accountId,
      CustomerPreference customerPreference) {
    return new CustomerPreferenceUpdateRequest(
        customerPreference.owningProgramName,
        customerPreference.preferenceType.getPreferenceTypeName(),
        customerPreference.preferenceValue,
        accountId);
  }
}
