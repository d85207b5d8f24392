/*
 * Gson model of the cart summary returned after an item is added: the cart id, money amounts, tax
 * rates and a tax-exempt flag, each taken as sent, with nothing computed here.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

/**
 * Response from adding an item to a LifePics 'cart'.
 */
@SuppressWarnings("SpellCheckingInspection")
public class AddItemToCartResponse {

    /**
     * Identifies the cart; SubmitOrderRequest sends a field under the same CartID key.
     */
    @com.google.gson.annotations.SerializedName("CartID")
    public String cartId;

    @com.google.gson.annotations.SerializedName("Subtotal")
    public double subtotal;

    @com.google.gson.annotations.SerializedName("MinimumOrderFee")
    public double minimumOrderFee;

    @com.google.gson.annotations.SerializedName("Discount")
    public double discount;

    @com.google.gson.annotations.SerializedName("ShippingTotal")
    public double shippingTotal;

    @com.google.gson.annotations.SerializedName("ShippingTaxRate")
    public double shippingTaxRate;

    @com.google.gson.annotations.SerializedName("Tax")
    public double tax;

    @com.google.gson.annotations.SerializedName("GrandTotal")
    public double grandTotal;

    @com.google.gson.annotations.SerializedName("TaxRate")
    public double taxRate;

    @com.google.gson.annotations.SerializedName("TaxExempt")
    public boolean taxExempt;
}
