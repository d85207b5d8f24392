/*
 * Static setters, one per dependency, that assign services and calls to package-private fields of
 * a SettingsGeneralActivity. Each setter is a plain overwrite with no null check, so a second call
 * keeps the last value. The setters are independent and can run in any order.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall;
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall;


public final class SettingsGeneralMembersInjector {
  public static void injectFetchGeneralSettingsCall(SettingsGeneralActivity instance,
      FetchGeneralSettingsCall fetchGeneralSettingsCall) {
    instance.fetchSettingsCall = fetchGeneralSettingsCall;
  }

  public static void injectFingerprintManager(SettingsGeneralActivity instance,
      SelrinexFingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  public static void injectRemoveMPerksCardCall(SettingsGeneralActivity instance,
      RemoveMPerksCardCall removeMPerksCardCall) {
    instance.removeMPerksCardCall = removeMPerksCardCall;
  }

  public static void injectSendEmailVerificationCall(SettingsGeneralActivity instance,
      SendEmailVerificationCall sendEmailVerificationCall) {
    instance.sendEmailVerificationCall = sendEmailVerificationCall;
  }

  public static void injectPersistenceStore(SettingsGeneralActivity instance,
      StoreManager persistenceStore) {
    instance.persistenceStore = persistenceStore;
  }

  public static void injectUpdateProfileCall(SettingsGeneralActivity instance,
      UpdateYourProfileCall updateYourProfileCall) {
    instance.updateProfileCall = updateYourProfileCall;
  }
}
