/*
 * Abstract class with only a private constructor, so no outside code can instantiate or subclass
 * it.
 */
package mobile.selrinex.com.mfuel.injection.module;

public abstract class AssistedInject_AssistedViewModelModule {
  private AssistedInject_AssistedViewModelModule() {
  }
}
