/*
 * Token request with the "client_credentials" grant and no user fields of its own.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

public class SystemTokenRequest extends BaseTokenRequest {
    public SystemTokenRequest() {
        super("client_credentials");
    }
}
