package io.constructor;

/**
 * Holds shared constants.
 */
public final class Constants {
    /**
     * This boxed value lies outside the Integer cache range, so compare it with equals, not ==.
     */
    public static final Integer httpsPort = 443;
}
