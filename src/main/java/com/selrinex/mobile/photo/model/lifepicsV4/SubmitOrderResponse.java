package com.selrinex.mobile.photo.model.lifepicsV4;

/**
 * Response from submitting an order for a particular cart.
 */
@SuppressWarnings("SpellCheckingInspection")
public class SubmitOrderResponse {

    /**
     * Order number the merchant uses, which differs from the field name's wording.
     */
    @com.google.gson.annotations.SerializedName("MerchantOrderID")
    public String merchantOrderNumber;

}
