package com.selrinex.mobile.photo.fragment;

import com.selrinex.mobile.photo.manager.PhotoManager;

import dagger.MembersInjector;

/**
 * Sets the package-private orderManager that updateUi reads.
 */
public final class SendOrderProgressDialogInjector implements MembersInjector<SendOrderProgressDialog> {
  public static void injectOrderManager(SendOrderProgressDialog instance, PhotoManager orderManager) {
    instance.orderManager = orderManager;
  }

  /** The component injects the fields through the static setters above. */
  @Override
  public void injectMembers(SendOrderProgressDialog instance) {
  }
}
