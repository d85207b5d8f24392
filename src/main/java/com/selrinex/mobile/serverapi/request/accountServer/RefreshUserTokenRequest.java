/*
 * Token request that sends a refresh token, with BaseTokenRequest given the "refresh_token" grant
 * type.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

public class RefreshUserTokenRequest extends BaseTokenRequest {
    public final String refreshToken;

    public RefreshUserTokenRequest(String refreshToken) {
        super("refresh_token");
        this.refreshToken = refreshToken;
    }
}
