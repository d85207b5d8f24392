/*
 * Empty final class that declares no members and does nothing.
 */
package mobile.selrinex.com.mfuel.injection.components;

public final class ComponentsMarker {}
