/*
 * Supplies the FindSubstitutionViewModel class name as a Factory of String. get delegates to the
 * static method, which rejects a null name.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSubstitutionViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(FindSubstitutionViewModelNames.getViewModelClassName());
    }
}
