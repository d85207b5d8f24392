/*
 * Supplies the weekly ad API object for an OkHttpClient by delegating to
 * WeeklyAdModule.INSTANCE.createWeeklyAdApi and rejecting a null result. The component calls the
 * static provideApi directly; get() instead pulls a client from the injected Provider on each
 * call.
 */
package com.selrinex.mobile.weeklyad.di;

import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WeeklyAdApiProvider implements Factory<WeeklyAdAPIObservable> {
    private final Provider<OkHttpClient> httpClientProvider;

    public WeeklyAdApiProvider(Provider<OkHttpClient> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public WeeklyAdAPIObservable get() {
        return provideApi(httpClientProvider.get());
    }

    public static WeeklyAdAPIObservable provideApi(OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(WeeklyAdModule.INSTANCE.createWeeklyAdApi(httpClient));
    }
}
