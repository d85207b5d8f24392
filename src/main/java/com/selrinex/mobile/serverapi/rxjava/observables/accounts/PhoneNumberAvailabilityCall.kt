/*
 * Chains a system-token fetch into the account server's validatePhoneAvailability request and
 * emits that response unchanged.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.response.accountServer.ValidatePhoneAvailabilityResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable

class PhoneNumberAvailabilityCall(
  private val accountAPI: AccountServerAPIObservable,
  private val systemTokenGateway: SystemTokenGateway
) {
  fun getObservable(phoneNumber: String): Observable<ValidatePhoneAvailabilityResponse> {
    // No success check is made here, so a reply that reports failure still arrives through onNext;
    // a token-fetch error ends the stream before any request is sent.
    return systemTokenGateway.fetchToken().flatMap { token ->
      accountAPI.validatePhoneAvailability(token, phoneNumber)
    }
  }
}
