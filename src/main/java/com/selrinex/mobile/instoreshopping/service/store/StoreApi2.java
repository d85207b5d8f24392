/*
 * Declares store lookups that return Kotlin flows of Resource-wrapped Store2 lists: a nearby
 * search by coordinates, radius and limit, and a full list. StoreApiDefaults holds a static helper
 * that fills in the limit before calling the interface method.
 */
package com.selrinex.mobile.instoreshopping.service.store;

import java.util.List;

public interface StoreApi2 {
  kotlinx.coroutines.flow.Flow<com.selrinex.mobile.core.util.content.Resource<List<com.selrinex.mobile.instoreshopping.service.store.domain.Store2>>> getNearbyShopAndScanEnabledStores(
          double latitude,
          double longitude,
          int radius,
          int limit);

  kotlinx.coroutines.flow.Flow<com.selrinex.mobile.core.util.content.Resource<List<com.selrinex.mobile.instoreshopping.service.store.domain.Store2>>> getStores();

  final class StoreApiDefaults {
    // Uses a limit of 10 when bit 8 of the mask marks the limit as omitted.
    public static kotlinx.coroutines.flow.Flow getNearbyShopAndScanEnabledStores(StoreApi2 api, double latitude, double longitude, int radius, int limit, int mask, Object o) {
      // A non-null final argument is refused with UnsupportedOperationException, so callers must
      // pass null.
      if (o != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNearbyShopAndScanEnabledStores");
      }
      // Example: mask 8 with limit 0 calls the API with a limit of 10, while mask 0 with limit 25
      // keeps 25; other mask bits leave the limit untouched.
      return api.getNearbyShopAndScanEnabledStores(latitude, longitude, radius, (mask & 8) != 0 ? 10 : limit);
    }
  }
}
