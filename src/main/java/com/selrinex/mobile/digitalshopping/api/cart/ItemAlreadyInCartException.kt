package com.selrinex.mobile.digitalshopping.api.cart

/**
 * Indicates the item is already in the Cart.
 *
 * @param message the message for this exception
 */
public class ItemAlreadyInCartException(message: String) : Exception(message)
