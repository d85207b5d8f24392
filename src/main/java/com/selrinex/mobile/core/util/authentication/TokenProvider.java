/*
 * Supplies an auth token as an Observable; fetchToken, unless overridden, simply returns
 * getToken's stream.
 */
package com.selrinex.mobile.core.util.authentication;

import io.reactivex.Observable;

public interface TokenProvider {
    Observable<String> getToken();

    default Observable<String> fetchToken() {
        return getToken();
    }
}
