/*
 * Declares an empty final class named PhotoUtilities, with no members.
 */
package com.selrinex.mobile.photo;

public final class PhotoUtilities {
}
