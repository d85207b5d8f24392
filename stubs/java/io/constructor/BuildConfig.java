/*
 * Stand-in for the product search client's generated BuildConfig (the client's build makes it; the
 * tree has none): only the field that ConstructorIoConfig reads, the port of its default https scheme.
 */
package io.constructor;

public final class BuildConfig {
    public static final int SERVICE_PORT = 443;
}
