/*
 * Token request using the "password" grant type, carrying the user name and password as final
 * fields next to the base fields.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

public class UserTokenRequest extends BaseTokenRequest {
    public final String password;
    public final String userName;

    public UserTokenRequest(String userName, String password) {
        super("password");
        this.userName = userName;
        this.password = password;
    }
}
