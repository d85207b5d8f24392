/*
 * Lets ForgotPasswordActivityBase inject a ForgotPasswordActivity through its generated component.
 */
package com.selrinex.mobile.selrinex.activity.login;

public interface ForgotPasswordComponent {
    void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
