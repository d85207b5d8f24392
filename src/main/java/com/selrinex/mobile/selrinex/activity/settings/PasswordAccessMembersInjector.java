/*
 * Static setters that fill the account repository, account service and fingerprint manager fields
 * of a SettingsPasswordAccessActivity. Each one is an unchecked assignment, independent of the
 * others, so they may run in any order. All three must run before the activity has every
 * dependency.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.serverapi.services.AccountService;


public final class PasswordAccessMembersInjector {
  public static void injectAccountRepository(SettingsPasswordAccessActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAccountService(SettingsPasswordAccessActivity instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectFingerprintManager(SettingsPasswordAccessActivity instance,
      SelrinexFingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }
}
