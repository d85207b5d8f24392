/*
 * Dagger members injector for LoginActivity. It holds one Provider each for the account
 * repository, event bus, fingerprint manager and user manager. injectMembers asks each Provider
 * once and stores the value through a static setter.
 */
package com.selrinex.mobile.selrinex.activity.login;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.persistence.UserManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<RxEventBus> eventBusProvider;
    private final Provider<SelrinexFingerprintManager> fingerprintManagerProvider;
    private final Provider<UserManager> sessionStoreProvider;

    public LoginMembersInjector(Provider<AccountRepository> accountRepositoryProvider,
                                Provider<RxEventBus> eventBusProvider,
                                Provider<SelrinexFingerprintManager> fingerprintManagerProvider,
                                Provider<UserManager> sessionStoreProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    /**
     * The four writes are independent, so their order has no effect.
     */
    @Override
    public void injectMembers(LoginActivity instance) {
        injectPersistentStore(instance, sessionStoreProvider.get());
        injectRxDisposableHolder(instance, eventBusProvider.get());
        injectFingerprintManager(instance, fingerprintManagerProvider.get());
        injectAccountRepository(instance, accountRepositoryProvider.get());
    }

    public static void injectAccountRepository(LoginActivity instance,
        AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }

    /**
     * The method name differs from its target: the value is stored in the eventBus field.
     */
    public static void injectRxDisposableHolder(LoginActivity instance, RxEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFingerprintManager(LoginActivity instance, SelrinexFingerprintManager fingerprintManager) {
        instance.fingerprintManager = fingerprintManager;
    }

    /**
     * The method name differs from its target: the UserManager is stored in the sessionStore
     * field.
     */
    public static void injectPersistentStore(LoginActivity instance, UserManager sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
