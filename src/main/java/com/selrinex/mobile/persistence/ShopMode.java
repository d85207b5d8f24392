package com.selrinex.mobile.persistence;

/**
 * The store slot a saved store is kept under; HOME is the shopper's home store, PHOTO the store the
 * photo store picker chose for photo orders.
 */
public enum ShopMode {
    HOME, PHOTO
}
