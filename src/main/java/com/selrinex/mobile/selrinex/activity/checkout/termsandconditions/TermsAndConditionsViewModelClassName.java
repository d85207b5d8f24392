/*
 * Returns the fixed, fully qualified text-message terms view-model class name for the key provider
 * below.
 */
package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions;

public final class TermsAndConditionsViewModelClassName {
    public static String getViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsViewModel";
    }
}
