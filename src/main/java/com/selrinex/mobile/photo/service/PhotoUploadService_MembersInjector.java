/*
 * Writes each injected dependency of PhotoUploadService straight into its package-private field
 * through one static setter per field, with no checks; such direct writes depend on this class
 * sharing the service's package.
 */
package com.selrinex.mobile.photo.service;

import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.photo.commands.LifepicsV4API;
import com.selrinex.mobile.photo.manager.PhotoManager;

import dagger.MembersInjector;

public final class PhotoUploadService_MembersInjector implements MembersInjector<PhotoUploadService> {
  /**
   * apiKey goes with every upload call, while merchantId and partnerSourceId are copied into each
   * UploadImageRequest.
   */
  public static void setApiKey(PhotoUploadService instance, String apiKey) {
    instance.apiKey = apiKey;
  }

  public static void setMerchantId(PhotoUploadService instance, String merchantId) {
    instance.merchantId = merchantId;
  }

  public static void setPartnerSourceId(PhotoUploadService instance, String partnerSourceId) {
    instance.partnerSourceId = partnerSourceId;
  }

  public static void setLifepicsApi(PhotoUploadService instance, LifepicsV4API lifepicsApi) {
    instance.lifepicsApi = lifepicsApi;
  }

  public static void setEventBus(PhotoUploadService instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setNotificationHelper(PhotoUploadService instance,
      NotificationHelper2 notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void setPhotoManager(PhotoUploadService instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  /**
   * The UserManager instance lands in the field named photoOrderStorage, which the service reads
   * for the LifePics user id.
   */
  public static void setPhotoOrderStorage(PhotoUploadService instance,
      UserManager photoOrderStorage) {
    instance.photoOrderStorage = photoOrderStorage;
  }

  /** The component injects the fields through the static setters above. */
  @Override
  public void injectMembers(PhotoUploadService instance) {
  }
}
