/*
 * Dagger members injector that sets the ResetPasswordCall on a ForgotPasswordActivity. It asks its
 * Provider for a value on each injectMembers call. The static method writes the field directly,
 * which needs resetPasswordCall to be visible within the package.
 */
package com.selrinex.mobile.selrinex.activity.login;

import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForgotPasswordMembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ResetPasswordCall> resetPasswordCallProvider;

  public ForgotPasswordMembersInjector(Provider<ResetPasswordCall> resetPasswordCallProvider) {
    this.resetPasswordCallProvider = resetPasswordCallProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectResetPasswordCall(instance, resetPasswordCallProvider.get());
  }

  public static void injectResetPasswordCall(ForgotPasswordActivity instance,
      ResetPasswordCall resetPasswordCall) {
    instance.resetPasswordCall = resetPasswordCall;
  }
}
