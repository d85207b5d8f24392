/*
 * Declares an empty final class with no members or behavior of its own.
 */
package com.selrinex.mobile.shopandscan.injection;

public final class ShopAndScanAppModule {}
