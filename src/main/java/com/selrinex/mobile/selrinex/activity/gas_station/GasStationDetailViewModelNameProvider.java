/*
 * Supplies the view model name from GasStationDetailViewModelNames as a Dagger Factory. get and
 * provideViewModelName return the same value, and a null value is rejected.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GasStationDetailViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        // The value is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(GasStationDetailViewModelNames.viewModelName());
    }
}
