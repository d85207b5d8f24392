/*
 * Contract through which the text-message terms activity receives its injected members.
 */
package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions;

public interface TermsAndConditionsInjector {
    void injectActivity(TextMessagesTermsAndConditionsActivity activity);
}
