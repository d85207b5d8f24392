/*
 * Empty final class with no members, state or behavior.
 */
package com.selrinex.mobile.selrinex;

public final class SelrinexMarkerF {
}
