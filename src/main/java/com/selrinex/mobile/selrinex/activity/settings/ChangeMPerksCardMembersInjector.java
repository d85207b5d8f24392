/*
 * Assigns the card replacement call to the package-private field of a ChangeMperksCardActivity,
 * with no null check.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;

import dagger.MembersInjector;

public final class ChangeMPerksCardMembersInjector implements MembersInjector<ChangeMperksCardActivity> {
  public static void injectReplaceMPerksCardCall(ChangeMperksCardActivity instance,
      ReplaceMPerksCardCall replaceMPerksCardCall) {
    instance.replaceMPerksCardCall = replaceMPerksCardCall;
  }
}
