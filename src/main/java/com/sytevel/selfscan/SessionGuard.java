/*
 * SelfscanSdk's constructor builds one and discards it; the guard keeps no state and ignores its
 * argument.
 */
package com.sytevel.selfscan;

public class SessionGuard {
    SessionGuard(SelfscanSdk info) {
    }
}
