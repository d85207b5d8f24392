/*
 * Registers or updates this device for push notifications with the account server, keyed by a
 * registration id kept in the user store. getObservable gets a user token, then an FCM token on
 * the io scheduler, then either registers a new device or updates an existing one depending on
 * whether a stored id exists. validate writes the outcome back to the store: it saves the returned
 * id on success and resets it to the unknown value otherwise, so the next run picks register or
 * update from that stored state. Server errors are turned into an empty response instead of
 * failing the stream.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.request.accountServer.RegisterNotificationDeviceRequest;
import com.selrinex.mobile.serverapi.response.accountServer.RegisterNotificationDeviceResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.observables.FcmTokenHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class RegisterNotificationDeviceCall {

  private final UserManager userManager;
  private final UserTokenGateway userTokenGatewayRxJava;
  private final AccountServerAPIObservable accountServerAPI;
  private final FcmTokenHelper fcmTokenHelper;
  /**
   * Read once in the constructor, so every request from this instance carries the id the store
   * held at construction time, even if the store changes later.
   */
  private final long digitalId;
  /**
   * Sentinel for "no stored registration". A stored value equal to it selects the register path
   * rather than update.
   */
  @VisibleForTesting
  public static final long UNKNOWN_REGISTRATION_ID = 0;

  @VisibleForTesting
  public enum PushProvider {

    /**
     * Only push provider. It supplies the store key for its registration id and the device type
     * sent in the request.
     */
    FCM("FCM_PUSH_REGISTRATION_ID_KEY", 5);

    public final String registrationIdKey;
    public final int deviceType;

    PushProvider(final String registrationIdKey, final int deviceType) {
      this.registrationIdKey = registrationIdKey;
      this.deviceType = deviceType;
    }
  }

  public RegisterNotificationDeviceCall(@NonNull final UserManager userManager,
      @NonNull final UserTokenGateway userTokenGatewayRxJava,
      @NonNull final AccountServerAPIObservable accountServerAPI,
      @NonNull final FcmTokenHelper fcmTokenHelper) {
    this.fcmTokenHelper = fcmTokenHelper;
    this.userTokenGatewayRxJava = userTokenGatewayRxJava;
    this.accountServerAPI = accountServerAPI;
    this.userManager = userManager;
    this.digitalId = userManager.getDigitalId();
  }

  @NonNull
  public Observable<List<RegisterNotificationDeviceResponse>> getObservable(boolean isEnabled) {
    // Token errors from the gateway or the FCM helper reach the subscriber unchanged; only server
    // errors are replaced inside createObservable. Each user token emitted leads to one FCM lookup
    // and one server request.
    return userTokenGatewayRxJava
        .getToken()
        .flatMap(userToken -> fcmTokenHelper.getFcmTokenSingle()
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMap(fcmToken -> createObservable(PushProvider.FCM, userToken, fcmToken, isEnabled))
                .map(this::validate));
  }

  private Observable<RegisterNotificationDeviceResponse> createObservable(
      PushProvider pushProvider,
      String userToken,
      String fcmToken,
      boolean isEnabled) {
    // Looks up the stored registration id for this provider. For example, a stored value of 0
    // leads to a new registration, and a stored value of 42 leads to an update of registration 42.
    long registrationId = userManager.getLong(pushProvider.registrationIdKey);

    RegisterNotificationDeviceRequest request =
        new RegisterNotificationDeviceRequest(digitalId, pushProvider.deviceType,
            fcmToken, isEnabled);

    // Both branches send the same request body and differ only in the endpoint and the extra
    // registration id. Each replaces a failed request with a new empty response, so validate
    // always runs and decides what to store.
    if (registrationId == UNKNOWN_REGISTRATION_ID) {
      // Device is not yet registered.
      return accountServerAPI
          .registerNotificationDevice(userToken, request)
          .subscribeOn(Schedulers.io())
          .onErrorReturnItem(new RegisterNotificationDeviceResponse());
    } else {
      // Device is already registered. So, try to update.
      return accountServerAPI
          .updateNotificationDevice(userToken, request, registrationId)
          .subscribeOn(Schedulers.io())
          .onErrorReturnItem(new RegisterNotificationDeviceResponse());
    }
  }

  /**
   * Persists the registration result and wraps the single response in a list to match the type
   * getObservable returns.
   */
  private List<RegisterNotificationDeviceResponse> validate(
      RegisterNotificationDeviceResponse response) {

    // The FCM key is written directly here rather than through a provider parameter, which matches
    // createObservable only because FCM is the only provider.
    if (response.getSuccess()) {
      // For example, a successful register that returns id 42 stores 42, so the next getObservable
      // call takes the update path.
      userManager.putLong(PushProvider.FCM.registrationIdKey, response.getId());
    } else {
      // Any unsuccessful response, including the empty one substituted for a server error if it
      // reports false, clears the stored id, so the next run registers from scratch.
      userManager.putLong(PushProvider.FCM.registrationIdKey, UNKNOWN_REGISTRATION_ID);
    }

    return Collections.singletonList(response);
  }
}
