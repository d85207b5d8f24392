/*
 * Event carrying login state, a username and a new-account flag. Its public fields are not final,
 * so any holder can change them after construction.
 */
package com.selrinex.mobile.event.account;

public class AccountEvent2 {

    public AccountEvent2(boolean isLoggedIn, String username, boolean isNewAccount) {
        this.isLoggedIn = isLoggedIn;
        this.username = username;
        this.isNewAccount = isNewAccount;
    }

    public boolean isLoggedIn;
    public String username;
    public boolean isNewAccount;

}
