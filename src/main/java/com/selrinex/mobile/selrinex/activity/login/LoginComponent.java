/*
 * Lets LoginActivityBase inject a LoginActivity through its generated component.
 */
package com.selrinex.mobile.selrinex.activity.login;

public interface LoginComponent {
    void injectLoginActivity(LoginActivity activity);
}
