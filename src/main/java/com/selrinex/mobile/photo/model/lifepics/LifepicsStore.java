/*
 * Gson model of one Lifepics store location, holding its merchant, address and contact fields,
 * coordinates, order limits, finish and pricing-list flags, and the products it offers. The class
 * only carries data, and each field takes the JSON key named in its annotation.
 */
package com.selrinex.mobile.photo.model.lifepics;

import java.util.List;

public class LifepicsStore {

    @com.google.gson.annotations.SerializedName("LocationID")
    public int locationId;

    @com.google.gson.annotations.SerializedName("MerchantID")
    public int merchantId;

    @com.google.gson.annotations.SerializedName("MerchantName")
    public String merchantName;

    @com.google.gson.annotations.SerializedName("StoreName")
    public String storeName;

    @com.google.gson.annotations.SerializedName("MerchantLogo")
    public String merchantLogo;

    @com.google.gson.annotations.SerializedName("Address1")
    public String address1;

    @com.google.gson.annotations.SerializedName("Address2")
    public String address2;

    @com.google.gson.annotations.SerializedName("City")
    public String city;

    @com.google.gson.annotations.SerializedName("State")
    public String state;

    @com.google.gson.annotations.SerializedName("PostalCode")
    public String postalCode;

    @com.google.gson.annotations.SerializedName("Country")
    public String country;

    @com.google.gson.annotations.SerializedName("Latitude")
    public double latitude;

    @com.google.gson.annotations.SerializedName("Longitude")
    public double longitude;

    /**
     * Distance arrives as text and is kept as a String; it is not parsed into a number.
     */
    @com.google.gson.annotations.SerializedName("Distance")
    public String distance;

    @com.google.gson.annotations.SerializedName("Phone")
    public String phone;

    /**
     * Here the Java names differ from the keys: PayAtDealerMaxAmount fills maxOrderAmount, and
     * AllowMultiplePricingLists below fills allowMultipartPricingLists.
     */
    @com.google.gson.annotations.SerializedName("PayAtDealerMaxAmount")
    public double maxOrderAmount;

    @com.google.gson.annotations.SerializedName("MinimumOrderAmount")
    public double minOrderAmount;

    @com.google.gson.annotations.SerializedName("PreferredGroupName")
    public String preferredGroupName;

    @com.google.gson.annotations.SerializedName("SingleFinishOnly")
    public boolean singleFinishOnly;

    @com.google.gson.annotations.SerializedName("AllowMultiplePricingLists")
    public boolean allowMultipartPricingLists;

    /**
     * Each entry can be converted with LifepicsProduct.toPrintProduct.
     */
    @com.google.gson.annotations.SerializedName("Products")
    public List<LifepicsProduct> products;
}
