/*
 * Dagger factory with no inputs that returns FirebaseModule.provideFirebaseMessaging() and rejects
 * null with an exception. The module is called again on each get().
 */
package com.selrinex.mobile.selrinex.dagger;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseMessaging());
  }
}
