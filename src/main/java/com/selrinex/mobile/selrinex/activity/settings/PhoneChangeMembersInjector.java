/*
 * Assigns the two dependencies of SettingsPhoneChangeActivity: an ActionManager stored in the
 * actionManager field and the phone number update call. Each is an unchecked overwrite.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall;


public final class PhoneChangeMembersInjector {
  public static void injectMPerksManager(SettingsPhoneChangeActivity instance,
      ActionManager mPerksManager) {
    instance.actionManager = mPerksManager;
  }

  public static void injectUpdatePhoneCall(SettingsPhoneChangeActivity instance,
      UpdateMPerksPhoneNumberCall updatePhoneCall) {
    instance.updatePhoneCall = updatePhoneCall;
  }
}
