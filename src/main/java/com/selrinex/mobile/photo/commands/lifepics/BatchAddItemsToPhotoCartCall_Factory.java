/*
 * Supplies BatchAddItemsToPhotoCartCall instances through Dagger's Factory interface. get() draws
 * one value from each of three providers and passes them to newInstance. Every call therefore
 * builds a new object from values read at that moment, not when the factory was created.
 */
package com.selrinex.mobile.photo.commands.lifepics;

import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchAddItemsToPhotoCartCall_Factory implements
        Factory<BatchAddItemsToPhotoCartCall> {
    private final Provider<LifepicsV4ApiObservable> apiObservableProvider;

    private final Provider<String> stringProvider;

    /**
     * Feeds the lifePicsMerchantId argument, while stringProvider feeds the dev key. Both are
     * Provider<String>, so only their position tells them apart.
     */
    private final Provider<String> stringProvider2;

    public BatchAddItemsToPhotoCartCall_Factory(Provider<LifepicsV4ApiObservable> apiObservableProvider,
                                                Provider<String> stringProvider,
                                                Provider<String> stringProvider2) {
        this.apiObservableProvider = apiObservableProvider;
        this.stringProvider = stringProvider;
        this.stringProvider2 = stringProvider2;
    }

    @Override
    public BatchAddItemsToPhotoCartCall get() {
        // The arguments must stay in newInstance's order: API observable, dev key, merchant id.
        return newInstance(apiObservableProvider.get(), stringProvider.get(),
                stringProvider2.get());
    }

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public static BatchAddItemsToPhotoCartCall_Factory create(
            Provider<LifepicsV4ApiObservable> apiObservableProvider, Provider<String> stringProvider,
            Provider<String> stringProvider2) {
        return new BatchAddItemsToPhotoCartCall_Factory(apiObservableProvider, stringProvider,
                stringProvider2);
    }

    /**
     * Builds the call from ready values. Swapping the dev key and merchant id would still
     * compile, so the order has to match the constructor.
     */
    public static BatchAddItemsToPhotoCartCall newInstance(LifepicsV4ApiObservable apiObservable,
                                                           String lifePicsDevKey,
                                                           String lifePicsMerchantId) {
        return new BatchAddItemsToPhotoCartCall(apiObservable, lifePicsDevKey,
                lifePicsMerchantId);
    }
}
