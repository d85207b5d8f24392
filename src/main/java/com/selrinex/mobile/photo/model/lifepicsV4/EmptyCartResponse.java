package com.selrinex.mobile.photo.model.lifepicsV4;

/**
 * Response object for emptying a particular {@code cartId}.
 */
@SuppressWarnings("SpellCheckingInspection")
public class EmptyCartResponse {

    /**
     * Id of the cart that was emptied.
     */
    @com.google.gson.annotations.SerializedName("CartID")
    public String cartId;
}
