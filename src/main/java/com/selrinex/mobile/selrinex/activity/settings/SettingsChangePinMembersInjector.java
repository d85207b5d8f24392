/*
 * Assigns the two dependencies of SettingsChangePinActivity: an ActionManager kept in the
 * pinManager field and the PIN update call. Each setter only overwrites its field, with no
 * checks.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall;


public final class SettingsChangePinMembersInjector {
  public static void injectMPerksManager(SettingsChangePinActivity instance,
      ActionManager mPerksManager) {
    instance.pinManager = mPerksManager;
  }

  public static void injectUpdatePinCall(SettingsChangePinActivity instance,
      UpdateMPerksPINCall updatePinCall) {
    instance.updateCall = updatePinCall;
  }
}
