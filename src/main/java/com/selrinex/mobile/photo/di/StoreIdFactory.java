/*
 * Dagger factory for the String returned by PhotoModule.INSTANCE.getProgramId(); it throws if that
 * value is null. getInstance returns one shared instance from a lazily loaded holder.
 */
package com.selrinex.mobile.photo.di;

public final class StoreIdFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideStoreId();
  }

  public static StoreIdFactory getInstance() {
    return StoreIdFactoryHolder.getInstance();
  }

  public static String provideStoreId() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.getProgramId());
  }

  private static final class StoreIdFactoryHolder {
    private static final StoreIdFactory INSTANCE = new StoreIdFactory();

    static StoreIdFactory getInstance() {
      return INSTANCE;
    }
  }
}
