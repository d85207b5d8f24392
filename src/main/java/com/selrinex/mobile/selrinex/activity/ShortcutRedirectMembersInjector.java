/*
 * Sets the selrinexIntent field of a ShortcutRedirectActivity from a javax.inject provider. Its
 * static setter can also be called on its own.
 */
package com.selrinex.mobile.selrinex.activity;

import com.selrinex.mobile.content.SelrinexIntent;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects only selrinexIntent; any other field on the activity stays unset.
 */
public final class ShortcutRedirectMembersInjector implements MembersInjector<ShortcutRedirectActivity> {
  private final Provider<SelrinexIntent> selrinexIntentProvider;

  public ShortcutRedirectMembersInjector(Provider<SelrinexIntent> selrinexIntentProvider) {
    this.selrinexIntentProvider = selrinexIntentProvider;
  }

  @Override
  public void injectMembers(ShortcutRedirectActivity instance) {
    // The provider is asked for a value on each call, and a null provider throws here rather than
    // at construction.
    injectSelrinexIntent(instance, selrinexIntentProvider.get());
  }

  public static void injectSelrinexIntent(ShortcutRedirectActivity instance,
      SelrinexIntent selrinexIntent) {
    instance.selrinexIntent = selrinexIntent;
  }
}
