/*
 * Supplies FetchLifePicsDataCall instances through Dagger's Factory interface. get() reads the API
 * observable and a string from its two providers and passes them to newInstance, which calls the
 * constructor with the string as the dev key. Each get() builds a new call, and the providers are
 * only queried then, not when the factory is built.
 */
package com.selrinex.mobile.photo.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLifePicsDataCall_Factory implements Factory<FetchLifePicsDataCall> {
    private final Provider<LifepicsV4ApiObservable> apiObservableProvider;

    /**
     * Its value becomes the lifePicsDevKey argument. Any Provider<String> fits this slot, so the
     * wiring that builds the factory decides which string arrives.
     */
    private final Provider<String> stringProvider;

    public FetchLifePicsDataCall_Factory(Provider<LifepicsV4ApiObservable> apiObservableProvider,
                                         Provider<String> stringProvider) {
        this.apiObservableProvider = apiObservableProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public FetchLifePicsDataCall get() {
        return newInstance(apiObservableProvider.get(), stringProvider.get());
    }

    public static FetchLifePicsDataCall_Factory create(
            Provider<LifepicsV4ApiObservable> apiObservableProvider,
            Provider<String> stringProvider) {
        return new FetchLifePicsDataCall_Factory(apiObservableProvider, stringProvider);
    }

    public static FetchLifePicsDataCall newInstance(LifepicsV4ApiObservable apiObservable,
                                                    String lifePicsDevKey) {
        return new FetchLifePicsDataCall(apiObservable, lifePicsDevKey);
    }
}
