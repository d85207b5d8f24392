package com.selrinex.mobile.persistence;

/**
 * The signed-in session as screens ask about it.
 */
public interface SessionManager {
    boolean isLoggedIn();
}
