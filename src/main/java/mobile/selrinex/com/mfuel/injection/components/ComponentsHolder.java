/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package mobile.selrinex.com.mfuel.injection.components;

public final class ComponentsHolder {}
