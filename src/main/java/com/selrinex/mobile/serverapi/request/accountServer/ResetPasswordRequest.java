/*
 * Request body holding the email address for a password reset.
 */
package com.selrinex.mobile.serverapi.request.accountServer;

public class ResetPasswordRequest {
    public String email;
    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
