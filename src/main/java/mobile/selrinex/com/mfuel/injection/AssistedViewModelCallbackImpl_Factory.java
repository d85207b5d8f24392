/*
 * Supplies AssistedViewModelCallbackImpl objects through Dagger's Factory interface. create
 * returns one shared factory held in InstanceHolder, which the JVM builds only when it is first
 * used. get and newInstance build a new callback object on every call.
 */
package mobile.selrinex.com.mfuel.injection;

import dagger.internal.Factory;

public final class AssistedViewModelCallbackImpl_Factory implements Factory<AssistedViewModelCallbackImpl> {
  @Override
  public AssistedViewModelCallbackImpl get() {
    return newInstance();
  }

  public static AssistedViewModelCallbackImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistedViewModelCallbackImpl newInstance() {
    return new AssistedViewModelCallbackImpl();
  }

  private static final class InstanceHolder {
    private static final AssistedViewModelCallbackImpl_Factory INSTANCE = new AssistedViewModelCallbackImpl_Factory();
  }
}
