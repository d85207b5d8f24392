/*
 * Static setters write the event bus and the photo DAO straight into SavePickedPhotoService's
 * package-private fields; parameter names differ from field names, but each value is assigned as
 * given.
 */
package com.selrinex.mobile.photo.service;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.photo.room.PhotoRoomDao;

import dagger.MembersInjector;

public final class SavePickedPhotoService_MembersInjector implements MembersInjector<SavePickedPhotoService> {
  public static void setEventBus(SavePickedPhotoService instance, RxEventBus selrinexBus) {
    instance.eventBus = selrinexBus;
  }

  public static void setPhotoRoomRepository(SavePickedPhotoService instance,
      PhotoRoomDao photosToPrintDao) {
    instance.photosToPrintDao = photosToPrintDao;
  }

  /** The component injects the fields through the static setters above. */
  @Override
  public void injectMembers(SavePickedPhotoService instance) {
  }
}
