/*
 * Provides UpdateEmailAddressCall objects to Dagger. On each get() it reads the API observable and
 * the dev key string from its providers and constructs a new call through newInstance. Nothing is
 * resolved when the factory itself is built.
 */
package com.selrinex.mobile.photo.commands.lifepics;

import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailAddressCall_Factory implements Factory<UpdateEmailAddressCall> {
    private final Provider<LifepicsV4ApiObservable> apiObservableProvider;

    /**
     * Its value becomes the lifePicsDevKey constructor argument.
     */
    private final Provider<String> stringProvider;

    public UpdateEmailAddressCall_Factory(Provider<LifepicsV4ApiObservable> apiObservableProvider,
                                          Provider<String> stringProvider) {
        this.apiObservableProvider = apiObservableProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public UpdateEmailAddressCall get() {
        return newInstance(apiObservableProvider.get(), stringProvider.get());
    }

    public static UpdateEmailAddressCall_Factory create(
            Provider<LifepicsV4ApiObservable> apiObservableProvider, Provider<String> stringProvider) {
        return new UpdateEmailAddressCall_Factory(apiObservableProvider, stringProvider);
    }

    /**
     * Bypasses the providers when both values are already available.
     */
    public static UpdateEmailAddressCall newInstance(LifepicsV4ApiObservable apiObservable,
                                                     String lifePicsDevKey) {
        return new UpdateEmailAddressCall(apiObservable, lifePicsDevKey);
    }
}
