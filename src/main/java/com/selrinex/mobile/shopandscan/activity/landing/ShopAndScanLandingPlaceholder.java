/*
 * Final class holding no state, with only an empty public constructor.
 */
package com.selrinex.mobile.shopandscan.activity.landing;

public final class ShopAndScanLandingPlaceholder {

  public ShopAndScanLandingPlaceholder() {
  }
}
