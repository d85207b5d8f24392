/*
 * Empty final utility class; it declares no members and has no behavior.
 */
package com.selrinex.mobile.shopandscan.utils;

public final class ShopAndScanUtils {
}
