package com.selrinex.mobile.persistence;

import androidx.annotation.NonNull;

/**
 * The signed-in (or anonymous) shopper as other services see them: the user id and whether a
 * shopper is signed in.
 */
public class SelrinexUser {
    @NonNull public final String userId;
    public final boolean loggedIn;

    public SelrinexUser(@NonNull String userId, boolean loggedIn) {
        this.userId = userId;
        this.loggedIn = loggedIn;
    }
}
