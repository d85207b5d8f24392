package mobile.selrinex.com.mfuel.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.service.DigitalAccountService;

public final class DigitalAccountRepository_Factory implements Factory<DigitalAccountRepository> {
  private final Provider<DigitalAccountService> digitalAccountServiceProvider;

  public DigitalAccountRepository_Factory(Provider<DigitalAccountService> digitalAccountServiceProvider) {
    this.digitalAccountServiceProvider = digitalAccountServiceProvider;
  }

  @Override
  public DigitalAccountRepository get() {
    return newInstance(digitalAccountServiceProvider.get());
  }

  public static DigitalAccountRepository_Factory create(Provider<DigitalAccountService> digitalAccountServiceProvider) {
    return new DigitalAccountRepository_Factory(digitalAccountServiceProvider);
  }

  public static DigitalAccountRepository newInstance(DigitalAccountService digitalAccountService) {
    return new DigitalAccountRepository(digitalAccountService);
  }
}
