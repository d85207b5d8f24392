/*
 * A final class with no members, so it carries no constants.
 */
package com.selrinex.mobile.core.models.user;

public final class UserConstants {
}
