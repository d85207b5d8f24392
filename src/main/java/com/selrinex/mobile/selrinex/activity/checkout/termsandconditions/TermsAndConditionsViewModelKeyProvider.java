/*
 * Exposes the terms-and-conditions view-model class name as a provided string, passed through h.e
 * first.
 */
package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions;

import dagger.internal.d;
import dagger.internal.h;

public final class TermsAndConditionsViewModelKeyProvider implements d<String> {
    public static String provide() {
        return h.e(TermsAndConditionsViewModelClassName.getViewModelClassName());
    }
}
