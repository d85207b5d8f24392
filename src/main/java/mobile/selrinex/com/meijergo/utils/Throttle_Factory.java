/*
 * Supplies Throttle objects, which need no dependencies. create() always returns the one factory
 * held by InstanceHolder, while get() and newInstance() build a new Throttle on every call.
 */
package mobile.selrinex.com.meijergo.utils;

import dagger.internal.Factory;

public final class Throttle_Factory implements Factory<Throttle> {
  @Override
  public Throttle get() {
    return newInstance();
  }

  public static Throttle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Throttle newInstance() {
    return new Throttle();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final Throttle_Factory INSTANCE = new Throttle_Factory();
  }
}
