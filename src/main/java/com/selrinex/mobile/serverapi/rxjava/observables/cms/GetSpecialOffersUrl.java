/*
 * Fetches the special-offers URL by first getting a system token, wrapping it as a bearer token
 * and then asking the API for the URL. Both collaborators come from Hilt entry points on the
 * application instance when the object is constructed, not from constructor injection, so the
 * application must already be set up by then.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.cms;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.authentication.BearerToken;
import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.async.commands.selrinexAccount.SelrinexAccountEntryPoint;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.response.contentManagementSystem.SpecialOffersUrlResponse;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.observables.AbstractCall;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.DigitalMperksEntryPoint;

import dagger.hilt.EntryPoints;

import io.reactivex.Observable;

@Deprecated
public class GetSpecialOffersUrl extends AbstractCall<SpecialOffersUrlResponse> {

  /**
   * API client looked up once per instance through the entry point and reused for every
   * subscription to the stream.
   */
  private final
  DigitalMperksApi observable =
      EntryPoints.get(Selrinex.getInstance(), DigitalMperksEntryPoint.class).getDigitalMperksApi();
  private final SystemTokenGateway tokenGatewayRxJava =
      EntryPoints.get(Selrinex.getInstance(), SelrinexAccountEntryPoint.class).getSystemTokenGatewayRxJava();

  @NonNull
  @Override
  protected Observable<SpecialOffersUrlResponse> getObservable() {
    // Each token the gateway emits starts one API request, and flatMapSingle merges the
    // single-value replies into the returned stream. A token error ends the stream before any
    // request is sent.
    return tokenGatewayRxJava.getToken()
        .map(BearerToken::new)
        .flatMapSingle(observable::getSpecialOffersUrl);
  }
}
