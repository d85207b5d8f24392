/*
 * Exposes the substitution-preference view-model class name as a provided string, passed through
 * h.e before it is returned.
 */
package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubstitutionPreferenceViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SubstitutionPreferenceViewModelClassName.getViewModelClassName());
    }
}
