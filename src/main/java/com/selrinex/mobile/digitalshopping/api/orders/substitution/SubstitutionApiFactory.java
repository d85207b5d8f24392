package com.selrinex.mobile.digitalshopping.api.orders.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class SubstitutionApiFactory implements Factory<OrderSubstitutionApi> {

    /**
     * Pairs the substitution url and client into the api; a null result is rejected.
     */
    public static OrderSubstitutionApi provideSubstitutionApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        return Preconditions.checkNotNullFromProvides(SubstitutionApiModule.instance.provideSubstitutionApi(httpUrl, okHttpClient));
    }
}
