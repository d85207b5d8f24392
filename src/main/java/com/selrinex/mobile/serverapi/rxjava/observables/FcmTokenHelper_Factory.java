/*
 * Dagger factory that builds FcmTokenHelper objects from a FirebaseMessaging provider. get()
 * resolves the provider on every call, while newInstance builds a helper from an instance the
 * caller already holds.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link FcmTokenHelper} objects.
 */
public final class FcmTokenHelper_Factory implements Factory<FcmTokenHelper> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public FcmTokenHelper_Factory(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FcmTokenHelper get() {
    // A new FcmTokenHelper is constructed on each call; the factory keeps no instance of its own.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static FcmTokenHelper_Factory create(Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FcmTokenHelper_Factory(firebaseMessagingProvider);
  }

  public static FcmTokenHelper newInstance(FirebaseMessaging firebaseMessaging) {
    return new FcmTokenHelper(firebaseMessaging);
  }
}
