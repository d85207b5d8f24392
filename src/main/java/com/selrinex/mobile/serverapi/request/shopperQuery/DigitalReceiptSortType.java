/*
 * Sort orders for a digital receipt query. Gson writes each constant as its digit string, while
 * getValue gives the same number as an int.
 */
package com.selrinex.mobile.serverapi.request.shopperQuery;

import com.google.gson.annotations.SerializedName;

public enum DigitalReceiptSortType {
    @SerializedName("0") DATE_DESCENDING(0),
    @SerializedName("1") DATE_ASCENDING(1),
    @SerializedName("2") NUM_ITEMS_DESCENDING(2),
    @SerializedName("3") NUM_ITEMS_ASCENDING(3),
    @SerializedName("4") NAME_DESCENDING(4),
    @SerializedName("5") NAME_ASCENDING(5),
    @SerializedName("6") TOTAL_SPENT_DESCENDING(6),
    @SerializedName("7") TOTAL_SPENT_ASCENDING(7),
    ;

    /**
     * Matches the digit in each constant's SerializedName and, given the declaration order, its
     * ordinal too. For example, NAME_ASCENDING is "5" in JSON and 5 from getValue.
     */
    private int value;
    DigitalReceiptSortType(int value) { this.value = value; }
    public int getValue() { return this.value; }
}
