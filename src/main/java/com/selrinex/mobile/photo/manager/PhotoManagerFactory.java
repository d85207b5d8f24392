/*
 * Builds PhotoManager instances for Dagger. get pulls a DAO, an event bus and a context from the
 * three providers and passes them to newInstance, which calls the constructor directly. Each get
 * therefore yields a new PhotoManager, and each of those subscribes to logout events on the bus it
 * received.
 */
package com.selrinex.mobile.photo.manager;

import android.content.Context;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.photo.room.PhotoRoomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoManagerFactory implements Factory<PhotoManager> {
  private final Provider<PhotoRoomDao> daoProvider;
  /** Yields the RxEventBus that PhotoManager subscribes to for logout. */
  private final Provider<RxEventBus> rxEventBusProvider;
  private final Provider<Context> contextProvider;

  public PhotoManagerFactory(Provider<PhotoRoomDao> daoProvider, Provider<RxEventBus> rxEventBusProvider, Provider<Context> contextProvider) {
    this.daoProvider = daoProvider;
    this.rxEventBusProvider = rxEventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static PhotoManagerFactory create(Provider<PhotoRoomDao> daoProvider, Provider<RxEventBus> rxEventBusProvider, Provider<Context> contextProvider) {
    return new PhotoManagerFactory(daoProvider, rxEventBusProvider, contextProvider);
  }

  public static PhotoManager newInstance(PhotoRoomDao photoRoomDao, RxEventBus rxEventBus, Context context) {
    return new PhotoManager(photoRoomDao, rxEventBus, context);
  }

  @Override
  public PhotoManager get() {
    // Providers are resolved here rather than when the factory is created, so each call receives
    // whatever instances the providers hand out at that moment.
    return newInstance(daoProvider.get(), rxEventBusProvider.get(), contextProvider.get());
  }
}
