/*
 * Supplies SelfScanRecreateCartProcess objects that need no dependencies. create() always returns
 * the one factory held by InstanceHolder.
 */
package mobile.selrinex.com.meijergo.processes;

import dagger.internal.Factory;

public final class SelfScanRecreateCartProcess_Factory implements Factory<SelfScanRecreateCartProcess> {
  /**
   * The factory itself is shared, but each call still builds a new process.
   */
  @Override
  public SelfScanRecreateCartProcess get() {
    return newInstance();
  }

  public static SelfScanRecreateCartProcess_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfScanRecreateCartProcess newInstance() {
    return new SelfScanRecreateCartProcess();
  }

  /**
   * The JVM sets INSTANCE when this holder class is first used, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SelfScanRecreateCartProcess_Factory INSTANCE = new SelfScanRecreateCartProcess_Factory();
  }
}
