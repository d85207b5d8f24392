/*
 * Exposes the substitution-preference view-model class name as a provided string, passed through
 * h.e before it is returned.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference;

import dagger.internal.d;
import dagger.internal.h;

public final class SubstitutionPreferenceViewModelKeyProvider implements d<String> {
    public static String provide() {
        return h.e(SubstitutionPreferenceViewModelClassName.getViewModelClassName());
    }
}
