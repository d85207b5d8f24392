package com.selrinex.mobile.persistence;

/**
 * Kind of store being saved; HOME is the shopper's home store, kept in the same slot as
 * {@link ShopMode#HOME}.
 */
public enum StoreType {
    HOME;

    ShopMode toShopMode() {
        return ShopMode.HOME;
    }
}
