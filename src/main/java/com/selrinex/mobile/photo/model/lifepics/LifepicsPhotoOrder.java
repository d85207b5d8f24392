/*
 * Holds one placed print order as decoded by Gson, with each field bound to the JSON key named in
 * its SerializedName annotation. Besides identifiers and the delivery method, it carries the
 * customer name and contact fields, the store and location names, and the money totals of the
 * order. All of these are copied as they arrive, with no checks. isComplete is the only behaviour,
 * and it reads statusDesc alone.
 */
package com.selrinex.mobile.photo.model.lifepics;

import java.util.Date;

public class LifepicsPhotoOrder {

    /**
     * Exact status text that marks a finished order; isComplete compares against it
     * case-sensitively, so a status that differs in case or spacing counts as not complete.
     */
    public static final String STATUS_COMPLETE = "Job Complete";

    @com.google.gson.annotations.SerializedName("MerchantID")
    public String merchantID;

    @com.google.gson.annotations.SerializedName("MerchantOrderID")
    public String merchantOrderID;

    @com.google.gson.annotations.SerializedName("DeliveryMethod")
    public String deliveryMethod;

    /**
     * Gson fills this Date from the TimePlaced value using whatever date handling its
     * configuration supplies; no parsing happens in this class.
     */
    @com.google.gson.annotations.SerializedName("TimePlaced")
    public Date timePlaced;

    @com.google.gson.annotations.SerializedName("OrderID")
    public String orderId;

    @com.google.gson.annotations.SerializedName("Currency")
    public String currency;

    @com.google.gson.annotations.SerializedName("StatusDesc")
    public String statusDesc;

    @com.google.gson.annotations.SerializedName("StoreName")
    public String storeName;

    @com.google.gson.annotations.SerializedName("FirstName")
    public String firstName;

    @com.google.gson.annotations.SerializedName("LastName")
    public String lastName;

    @com.google.gson.annotations.SerializedName("Company")
    public String company;

    @com.google.gson.annotations.SerializedName("Address")
    public String address;

    @com.google.gson.annotations.SerializedName("Address2")
    public String address2;

    @com.google.gson.annotations.SerializedName("Address3")
    public String address3;

    @com.google.gson.annotations.SerializedName("City")
    public String city;

    @com.google.gson.annotations.SerializedName("State")
    public String state;

    @com.google.gson.annotations.SerializedName("Country")
    public String country;

    /**
     * The totals and discountTotal are plain doubles taken as sent; none of them is derived from
     * the others here.
     */
    @com.google.gson.annotations.SerializedName("DiscountTotal")
    public double discountTotal;

    @com.google.gson.annotations.SerializedName("LocationName")
    public String locationName;

    @com.google.gson.annotations.SerializedName("OrderTotal")
    public double orderTotal;

    @com.google.gson.annotations.SerializedName("PostalCode")
    public String postalCode;

    @com.google.gson.annotations.SerializedName("Phone")
    public String phone;

    @com.google.gson.annotations.SerializedName("ProductTotal")
    public double productTotal;

    @com.google.gson.annotations.SerializedName("ShippingTotal")
    public double shippingTotal;

    @com.google.gson.annotations.SerializedName("TaxTotal")
    public double taxTotal;

    /**
     * Returns true only when statusDesc equals STATUS_COMPLETE exactly; statusDesc must be set,
     * because equals is called on it rather than on the constant.
     */
    public boolean isComplete() {
        return statusDesc.equals(STATUS_COMPLETE);
    }
}
