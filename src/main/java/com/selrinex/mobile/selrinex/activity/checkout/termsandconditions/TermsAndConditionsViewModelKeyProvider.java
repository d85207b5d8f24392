/*
 * Exposes the terms-and-conditions view-model class name as a provided string, passed through h.e
 * first.
 */
package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAndConditionsViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TermsAndConditionsViewModelClassName.getViewModelClassName());
    }
}
