/*
 * Sets the fingerprint manager field of a SettingsFingerprintActivity, its only dependency here,
 * with a plain assignment.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;


public final class FingerprintMembersInjector {
  public static void injectFingerprintManager(SettingsFingerprintActivity instance,
      SelrinexFingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }
}
