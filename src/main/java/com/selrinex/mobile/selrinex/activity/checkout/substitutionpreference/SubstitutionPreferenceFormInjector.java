/*
 * Contract through which the substitution-preference form activity receives its injected members.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference;

public interface SubstitutionPreferenceFormInjector {
    void injectActivity(SubstitutionPreferenceFormActivity activity);
}
