/*
 * Lists the three product-list kinds; ordinals follow declaration order.
 */
package com.selrinex.mobile.products.models;

public enum ProductListType {
    FAVORITES_ON_SALE,
    DISCOVERY,
    SHOPPING_LIST
}
