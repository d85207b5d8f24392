/*
 * Supplies the address search view model class name through
 * Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AddressSearchViewModelNameFactory {
    public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(AddressSearchViewModelName.className());
    }
}
