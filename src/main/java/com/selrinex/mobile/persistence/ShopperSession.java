package com.selrinex.mobile.persistence;

/** The signed-in shopper as the cart and sponsored-product calls know them. */
public interface ShopperSession {
    long getDigitalId();

    boolean isLoggedIn();
}
