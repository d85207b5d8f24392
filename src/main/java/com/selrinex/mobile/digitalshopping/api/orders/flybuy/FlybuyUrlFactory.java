/*
 * Dagger factory with no inputs that returns FlyBuyApiFactory.instance.provideBaseUrl(), throwing
 * NullPointerException when that value is null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.flybuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class FlybuyUrlFactory implements Factory<HttpUrl> {

    @Override
    public HttpUrl get() {
        return provideFlybuyUrl();
    }

    public static HttpUrl provideFlybuyUrl() {

        return Preconditions.checkNotNullFromProvides(FlyBuyApiFactory.instance.provideBaseUrl());
    }
}
