package com.selrinex.mobile.digitalshopping.api.cart.specialbuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class SpecialBuyApiFactory implements Factory<SpecialBuyApi> {

    /**
     * Preconditions.e rejects a null result from the module, so the graph never receives a null
     * api.
     */
    public static SpecialBuyApi provideSpecialBuyApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        return Preconditions.checkNotNullFromProvides(SpecialBuyModule.INSTANCE.createSpecialBuyApi(httpUrl, okHttpClient));
    }
}
