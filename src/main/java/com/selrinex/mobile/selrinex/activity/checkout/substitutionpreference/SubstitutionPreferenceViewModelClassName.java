/*
 * Returns the fixed, fully qualified substitution-preference form view-model class name for the
 * key provider below.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference;

public final class SubstitutionPreferenceViewModelClassName {
    public static String getViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormViewModel";
    }
}
