package com.selrinex.mobile.digitalshopping.api.orders.flybuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class FlybuyApiFactory implements Factory<FlyBuyApi2> {

    /**
     * Delegates to the shared flybuy factory instance; a null api is rejected.
     */
    public static FlyBuyApi2 provideFlybuyApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        return Preconditions.checkNotNullFromProvides(FlyBuyApiFactory.instance.createFlyBuyApi(httpUrl, okHttpClient));
    }
}
