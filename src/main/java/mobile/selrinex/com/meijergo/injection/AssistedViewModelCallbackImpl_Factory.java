/*
 * Dagger factory whose get() builds a new AssistedViewModelCallbackImpl on every call, while
 * create() always returns one shared factory held in a nested class.
 */
package mobile.selrinex.com.meijergo.injection;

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

  /**
   * The nested holder class puts off creating INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AssistedViewModelCallbackImpl_Factory INSTANCE = new AssistedViewModelCallbackImpl_Factory();
  }
}
