/*
 * Builds GetProductsAndStoreDetailsCall objects for Dagger from four providers: the API
 * observable, two strings and a PhotoManager. Each get() queries all four providers and hands the
 * results to newInstance. newInstance maps the first string to the dev key and the second to the
 * merchant id before calling the constructor. A new call object is returned every time.
 */
package com.selrinex.mobile.photo.commands.lifepics;

import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;
import com.selrinex.mobile.photo.manager.PhotoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsAndStoreDetailsCall_Factory implements
        Factory<GetProductsAndStoreDetailsCall> {
    private final Provider<LifepicsV4ApiObservable> apiObservableProvider;

    private final Provider<String> stringProvider;

    /**
     * Supplies the merchant id. Swapping it with stringProvider would still compile and send each
     * string to the wrong parameter.
     */
    private final Provider<String> stringProvider2;

    private final Provider<PhotoManager> photoManagerProvider;

    public GetProductsAndStoreDetailsCall_Factory(Provider<LifepicsV4ApiObservable> apiObservableProvider,
                                                  Provider<String> stringProvider,
                                                  Provider<String> stringProvider2,
                                                  Provider<PhotoManager> photoManagerProvider) {
        this.apiObservableProvider = apiObservableProvider;
        this.stringProvider = stringProvider;
        this.stringProvider2 = stringProvider2;
        this.photoManagerProvider = photoManagerProvider;
    }

    @Override
    public GetProductsAndStoreDetailsCall get() {
        return newInstance(apiObservableProvider.get(), stringProvider.get(),
                stringProvider2.get(), photoManagerProvider.get());
    }

    /**
     * Captures the providers without resolving them, so nothing is created until get() is called.
     */
    public static GetProductsAndStoreDetailsCall_Factory create(
            Provider<LifepicsV4ApiObservable> apiObservableProvider, Provider<String> stringProvider,
            Provider<String> stringProvider2, Provider<PhotoManager> photoManagerProvider) {
        return new GetProductsAndStoreDetailsCall_Factory(apiObservableProvider, stringProvider,
                stringProvider2, photoManagerProvider);
    }

    /**
     * Lets a caller build the call directly when all four values are already at hand.
     */
    public static GetProductsAndStoreDetailsCall newInstance(
            LifepicsV4ApiObservable apiObservable, String lifePicsDevKey,
            String lifePicsMerchantId, PhotoManager photoManager) {
        return new GetProductsAndStoreDetailsCall(apiObservable, lifePicsDevKey, lifePicsMerchantId,
                photoManager);
    }
}
