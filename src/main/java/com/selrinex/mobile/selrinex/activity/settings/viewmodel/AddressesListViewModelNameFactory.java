package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.d;

public final class AddressesListViewModelNameFactory implements d<String> {
    /**
     * Static provider that returns the class name for dependency injection.
     */
    public static String provideClassName() {
        return Preconditions.e(AddressesListViewModelName.className());
    }
}
