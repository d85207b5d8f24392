/*
 * An empty final class with no fields, constructors or methods declared.
 */
package mobile.selrinex.com.meijergo.injection;

public final class DaggerModuleHolder {
}
