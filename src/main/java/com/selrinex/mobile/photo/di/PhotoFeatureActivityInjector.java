/*
 * Static setters that write dependencies straight into fields of PhotoFeatureActivity.
 * PhotoComponentImpl calls them one by one when it injects the activity. injectMembers has an
 * empty body, so using this class as a MembersInjector instance sets nothing; only the static
 * setters assign fields.
 */
package com.selrinex.mobile.photo.di;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.photo.commands.lifepics.BatchAddItemsToPhotoCartCall;
import com.selrinex.mobile.photo.commands.lifepics.GetProductsAndStoreDetailsCall;
import com.selrinex.mobile.photo.commands.lifepics.SubmitOrderCall;
import com.selrinex.mobile.photo.commands.lifepics.UpdateEmailAddressCall;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.room.PhotoRoomDao;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

import dagger.MembersInjector;

public final class PhotoFeatureActivityInjector implements MembersInjector<PhotoFeatureActivity> {

  /**
   * The setters store values as given, without checks. The component null-checks what it reads
   * from the feature component before passing it in.
   */
  public static void setAnalyticsTracker(PhotoFeatureActivity instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * The AppPrefManager is stored in the field named sessionStore.
   */
  public static void setAppPreferences(PhotoFeatureActivity instance,
      AppPrefManager sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void setBatchAddCall(PhotoFeatureActivity instance,
      BatchAddItemsToPhotoCartCall batchAddItemsToPhotoCartCall) {
    instance.batchAddItemsToPhotoCartCall = batchAddItemsToPhotoCartCall;
  }

  public static void setProductsCall(PhotoFeatureActivity instance,
      GetProductsAndStoreDetailsCall getProductsAndStoreDetailsCall) {
    instance.getProductsAndStoreDetailsCall = getProductsAndStoreDetailsCall;
  }

  public static void setEventBus(PhotoFeatureActivity instance,
      RxEventBus selrinexBus) {
    instance.selrinexBus = selrinexBus;
  }

  public static void setContentSource(PhotoFeatureActivity instance,
      SelrinexIntent content) {
    instance.content = content;
  }

  /**
   * Writes the field photoOrderManager.
   */
  public static void setPhotoManager(PhotoFeatureActivity instance,
      PhotoManager orderManager) {
    instance.photoOrderManager = orderManager;
  }

  /**
   * Writes the field photosToPrintDao; the component passes its cached DAO.
   */
  public static void setPhotoDao(PhotoFeatureActivity instance, PhotoRoomDao photosToPrint) {
    instance.photosToPrintDao = photosToPrint;
  }

  public static void setStoreInfoApi(PhotoFeatureActivity instance,
      StoreInfoRepository storeInfoService) {
    instance.storeInfoService = storeInfoService;
  }

  /**
   * Writes the StoreService2 into the field named store.
   */
  public static void setStoreModel(PhotoFeatureActivity instance, StoreService2 store) {
    instance.store = store;
  }

  public static void setSubmitOrderCall(PhotoFeatureActivity instance,
      SubmitOrderCall submitOrderCall) {
    instance.submitOrderCall = submitOrderCall;
  }

  public static void setUpdateEmailCall(PhotoFeatureActivity instance,
      UpdateEmailAddressCall updateEmailAddressCall) {
    instance.updateEmailAddressCall = updateEmailAddressCall;
  }

  public static void setUserManager(PhotoFeatureActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /** The component injects the fields through the static setters above. */
  @Override
  public void injectMembers(PhotoFeatureActivity instance) {
  }
}
