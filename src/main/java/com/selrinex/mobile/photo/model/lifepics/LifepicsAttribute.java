package com.selrinex.mobile.photo.model.lifepics;

import com.selrinex.mobile.photo.model.PrintFinish;

/**
 * For Lifepics, finishes are given as "attributes" for a product.
 */
public class LifepicsAttribute {

    /**
     * Group name matched case-sensitively by LifepicsProduct when picking finishes out of the
     * attribute list.
     */
    public static final String GROUP_NAME_FINISH = "Finish";

    @com.google.gson.annotations.SerializedName("GroupName")
    public String groupName;

    @com.google.gson.annotations.SerializedName("Value")
    public String value;

    @com.google.gson.annotations.SerializedName("PriceOffset")
    public double priceOffset;

    @com.google.gson.annotations.SerializedName("AttributeID")
    public String attributeId;

    @com.google.gson.annotations.SerializedName("IsDefault")
    public boolean isDefault;

    /**
     * Convert this attribute into a PrintFinish; used for attributes with groupName == GROUP_NAME_FINISH
     */
    public PrintFinish toPrintFinish() {
        return new PrintFinish(attributeId, value, priceOffset);
    }
}
