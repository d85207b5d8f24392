/*
 * Lets LoginLandingActivityBase inject a LoginLandingActivity through its generated component.
 */
package com.selrinex.mobile.selrinex.activity.login;

public interface LoginLandingComponent {
    void injectLoginLandingActivity(LoginLandingActivity activity);
}
