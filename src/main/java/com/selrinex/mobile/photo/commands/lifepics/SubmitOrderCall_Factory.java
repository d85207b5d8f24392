/*
 * Creates SubmitOrderCall instances for Dagger. get() takes the API observable and two strings
 * from its providers and passes them through newInstance, where the first string becomes the dev
 * key and the second the partner source id. Every get() returns a new call built from freshly
 * provided values.
 */
package com.selrinex.mobile.photo.commands.lifepics;

import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrderCall_Factory implements Factory<SubmitOrderCall> {
    private final Provider<LifepicsV4ApiObservable> apiObservableProvider;

    private final Provider<String> stringProvider;

    /**
     * Feeds the partner source id; it differs from stringProvider only by position.
     */
    private final Provider<String> stringProvider2;

    public SubmitOrderCall_Factory(Provider<LifepicsV4ApiObservable> apiObservableProvider,
                                   Provider<String> stringProvider, Provider<String> stringProvider2) {
        this.apiObservableProvider = apiObservableProvider;
        this.stringProvider = stringProvider;
        this.stringProvider2 = stringProvider2;
    }

    @Override
    public SubmitOrderCall get() {
        // The providers are queried in field order, which matches newInstance's parameters.
        return newInstance(apiObservableProvider.get(), stringProvider.get(),
                stringProvider2.get());
    }

    /**
     * Holds the providers only; none of them is called here.
     */
    public static SubmitOrderCall_Factory create(
            Provider<LifepicsV4ApiObservable> apiObservableProvider, Provider<String> stringProvider,
            Provider<String> stringProvider2) {
        return new SubmitOrderCall_Factory(apiObservableProvider, stringProvider, stringProvider2);
    }

    /**
     * Creates the call from ready values. The dev key and partner source id must follow the
     * constructor order, since swapping them would still compile.
     */
    public static SubmitOrderCall newInstance(LifepicsV4ApiObservable apiObservable,
                                              String lifePicsDevKey,
                                              String lifePicsPartnerSourceId) {
        return new SubmitOrderCall(apiObservable, lifePicsDevKey, lifePicsPartnerSourceId);
    }
}
