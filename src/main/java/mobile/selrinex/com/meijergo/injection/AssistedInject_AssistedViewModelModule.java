/*
 * Holds no members, and the private constructor means it can never be instantiated.
 */
package mobile.selrinex.com.meijergo.injection;

public abstract class AssistedInject_AssistedViewModelModule {
  private AssistedInject_AssistedViewModelModule() {}
}
