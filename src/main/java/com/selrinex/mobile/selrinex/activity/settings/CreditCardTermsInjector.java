/*
 * Contract that CreditCardTermsActivityBase casts its component to in order to fill a
 * CreditCardTermsAndConditionsActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface CreditCardTermsInjector {
    void injectCreditCardTermsActivity (CreditCardTermsAndConditionsActivity creditCardTermsAndConditionsActivity) ;
}
