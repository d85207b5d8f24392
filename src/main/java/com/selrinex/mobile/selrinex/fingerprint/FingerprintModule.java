/*
 * Declares an empty final class with no members or behaviour.
 */
package com.selrinex.mobile.selrinex.fingerprint;

public final class FingerprintModule {
}
