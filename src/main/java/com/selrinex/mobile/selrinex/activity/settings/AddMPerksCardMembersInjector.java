/*
 * Assigns the AddMPerksCardCall to the package-private field of an AddMperksCardActivity; it is
 * the only dependency set here for that activity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall;


public final class AddMPerksCardMembersInjector {
  public static void injectAddMPerksCardCall(AddMperksCardActivity instance,
      AddMPerksCardCall addMPerksCardCall) {
    instance.addCardCall = addMPerksCardCall;
  }
}
