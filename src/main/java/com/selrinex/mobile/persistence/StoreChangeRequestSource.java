package com.selrinex.mobile.persistence;

/**
 * Screen that asked for the primary store to change.
 */
public enum StoreChangeRequestSource {
    HOME
}
