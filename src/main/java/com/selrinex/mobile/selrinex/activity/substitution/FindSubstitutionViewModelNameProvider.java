package com.selrinex.mobile.selrinex.activity.substitution;

import dagger.internal.d;
import dagger.internal.h;

public final class FindSubstitutionViewModelNameProvider implements d<String> {
    public static String provideViewModelName() {
        // Returns the class name string from FindSubstitutionViewModelNames.
        return h.e(FindSubstitutionViewModelNames.getViewModelClassName());
    }
}
