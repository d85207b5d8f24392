package com.selrinex.mobile.persistence;

/**
 * The store slot a saved store is kept under; HOME is the shopper's home store.
 */
public enum ShopMode {
    HOME
}
