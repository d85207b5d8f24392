/*
 * Static setters for the four dependencies that SettingsPreferencesActivity hands to its view
 * model. They must all have run before that activity's onCreate, because onCreate reads the fields
 * once and passes their values to the SettingsPreferencesItem constructor. A field left unset at
 * that point goes to the view model as null.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.serverapi.rxjava.observables.FetchPreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SavePreferencesCall;
import com.selrinex.mobile.serverapi.rxjava.observables.SendEmailVerificationCall;

import dagger.MembersInjector;

public final class PreferencesMembersInjector {
  public static void injectFetchPreferencesCall(SettingsPreferencesActivity instance,
      FetchPreferencesCall fetchPreferencesCall) {
    instance.fetchPreferencesCall = fetchPreferencesCall;
  }

  public static void injectSavePreferencesCall(SettingsPreferencesActivity instance,
      SavePreferencesCall savePreferencesCall) {
    instance.savePreferencesCall = savePreferencesCall;
  }

  public static void injectSendEmailVerificationCall(SettingsPreferencesActivity instance,
      SendEmailVerificationCall sendEmailVerificationCall) {
    instance.sendEmailVerificationCall = sendEmailVerificationCall;
  }

  public static void injectPersistenceStore(SettingsPreferencesActivity instance,
      StoreManager persistenceStore) {
    // This store is what the activity passes to the view model as its persistence argument.
    instance.persistenceStore = persistenceStore;
  }
}
