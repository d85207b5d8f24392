package com.selrinex.mobile.core.models.store;

/**
 * A store identity with display name and zip code.
 */
public interface Store2 extends StoreIdentity {
    String getName();

    String getZipCode();
}
