/*
 * Supplies MediaTaggingRepository instances through Dagger's Factory interface. The factory keeps
 * a provider for the MediaTaggingAPI client, and each get() call takes an API value from that
 * provider and hands it to newInstance, which calls the repository constructor. The static create
 * and newInstance methods allow building either without a factory object.
 */
package com.selrinex.mobile.serverapi.repositories;

import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaTaggingRepository_Factory implements Factory<MediaTaggingRepository> {
    private final Provider<MediaTaggingAPI> mediaTaggingAPIProvider;

    public MediaTaggingRepository_Factory(Provider<MediaTaggingAPI> mediaTaggingAPIProvider) {
        this.mediaTaggingAPIProvider = mediaTaggingAPIProvider;
    }

    public static MediaTaggingRepository_Factory create(Provider<MediaTaggingAPI> mediaTaggingAPIProvider) {
        return new MediaTaggingRepository_Factory(mediaTaggingAPIProvider);
    }

    public static MediaTaggingRepository newInstance(MediaTaggingAPI mediaTaggingAPI) {
        return new MediaTaggingRepository(mediaTaggingAPI);
    }

    @Override
    public MediaTaggingRepository get() {
        // Every call builds a new repository, and nothing is cached here, so any reuse must come
        // from the provider or its component.
        return newInstance(this.mediaTaggingAPIProvider.get());
    }
}
