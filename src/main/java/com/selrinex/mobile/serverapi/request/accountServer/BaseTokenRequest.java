package com.selrinex.mobile.serverapi.request.accountServer;

/**
 * Fields every token request sends: the OAuth grant type and the scope the app asks for.
 */
public class BaseTokenRequest {
    public static final String SCOPE = "openid";

    public final String grantType;
    public final String scope;

    public BaseTokenRequest(String grantType) {
        this.grantType = grantType;
        this.scope = SCOPE;
    }
}
