/*
 * Exposes a user's contact email address and first name.
 */
package com.selrinex.mobile.core.models.user;

public interface UserContact {
    String getEmail();

    String getFirstName();
}
