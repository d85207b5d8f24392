/*
 * Assigns the card replacement call to the package-private field of a ChangeMperksCardActivity,
 * with no null check.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;


public final class ChangeMPerksCardMembersInjector {
  public static void injectReplaceMPerksCardCall(ChangeMperksCardActivity instance,
      ReplaceMPerksCardCall replaceMPerksCardCall) {
    instance.changeCall = replaceMPerksCardCall;
  }
}
