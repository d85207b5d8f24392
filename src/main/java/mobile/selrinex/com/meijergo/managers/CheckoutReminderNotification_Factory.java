/*
 * Supplies CheckoutReminderNotification objects from a Context provider. create() wraps the
 * provider, and get() forwards the Context it supplies to newInstance(), which calls the
 * constructor directly.
 */
package mobile.selrinex.com.meijergo.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutReminderNotification_Factory implements Factory<CheckoutReminderNotification> {
  private final Provider<Context> contextProvider;

  public CheckoutReminderNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckoutReminderNotification_Factory create(Provider<Context> contextProvider) {
    return new CheckoutReminderNotification_Factory(contextProvider);
  }

  public static CheckoutReminderNotification newInstance(Context context) {
    return new CheckoutReminderNotification(context);
  }

  /**
   * Each call makes a new notification object with whatever Context the provider currently
   * returns.
   */
  @Override
  public CheckoutReminderNotification get() {
    return newInstance(contextProvider.get());
  }
}
