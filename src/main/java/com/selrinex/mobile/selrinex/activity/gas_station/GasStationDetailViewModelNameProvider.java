package com.selrinex.mobile.selrinex.activity.gas_station;

import dagger.internal.d;
import dagger.internal.h;

public final class GasStationDetailViewModelNameProvider implements d<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        // The value is passed through h.e before it is returned.
        return h.e(GasStationDetailViewModelNames.viewModelName());
    }
}
