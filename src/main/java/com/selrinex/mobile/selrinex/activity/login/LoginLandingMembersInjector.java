/*
 * Dagger members injector for LoginLandingActivity. It keeps one Provider per dependency.
 * injectMembers asks each Provider for a value and writes it into the activity's package-private
 * field through the matching static method. The static methods can also be called on their own to
 * set a single field.
 */
package com.selrinex.mobile.selrinex.activity.login;

import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.rxjava.observables.login.LookupMPerksEmailCall;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginLandingMembersInjector implements MembersInjector<LoginLandingActivity> {
    private final Provider<MPerksAccountManager> accountManagerProvider;
    private final Provider<SelrinexFingerprintManager> fingerprintManagerProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<LookupMPerksEmailCall> lookupEmailCallProvider;

    public LoginLandingMembersInjector(Provider<MPerksAccountManager> accountManagerProvider,
                                       Provider<SelrinexFingerprintManager> fingerprintManagerProvider,
                                       Provider<AccountRepository> accountRepositoryProvider,
                                       Provider<LookupMPerksEmailCall> lookupEmailCallProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.lookupEmailCallProvider = lookupEmailCallProvider;
    }

    /**
     * Each of the four fields is written on its own, so the order of these calls changes nothing.
     * Every call asks its Provider again, so injecting the same activity twice fetches the values
     * twice.
     */
    @Override
    public void injectMembers(LoginLandingActivity instance) {
        injectFingerprintManager(instance, fingerprintManagerProvider.get());
        injectAccountRepository(instance, accountRepositoryProvider.get());
        injectLookupEmailCall(instance, lookupEmailCallProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Plain field writes; a null argument is stored as given.
     */
    public static void injectFingerprintManager(LoginLandingActivity instance,
                                                SelrinexFingerprintManager fingerprintManager) {
        instance.fingerprintManager = fingerprintManager;
    }

    public static void injectAccountRepository(LoginLandingActivity instance,
                                               AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    public static void injectLookupEmailCall(LoginLandingActivity instance,
                                             LookupMPerksEmailCall lookupEmailCall) {
        instance.lookupEmailCall = lookupEmailCall;
    }

    public static void injectAccountManager(LoginLandingActivity instance,
                                            MPerksAccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
