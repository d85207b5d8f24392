/*
 * Gson model of one Lifepics product, with its size, resolution, base price, quantity tiers and
 * attributes. toPrintProduct turns it into the app's PrintProduct, keeping only attributes in the
 * finish group and converting each pricing tier in turn.
 */
package com.selrinex.mobile.photo.model.lifepics;

import com.selrinex.mobile.photo.model.PricingTier;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintProduct;

import java.util.ArrayList;
import java.util.List;

public class LifepicsProduct {

    @com.google.gson.annotations.SerializedName("ProductID")
    public int productId;

    @com.google.gson.annotations.SerializedName("Description")
    public String description;

    @com.google.gson.annotations.SerializedName("Width")
    public double width;

    @com.google.gson.annotations.SerializedName("Length")
    public double length;

    @com.google.gson.annotations.SerializedName("CategoryID")
    public int categoryId;

    @com.google.gson.annotations.SerializedName("CategoryName")
    public String categoryName;

    @com.google.gson.annotations.SerializedName("SKU")
    public String sku;

    @com.google.gson.annotations.SerializedName("PreviewText")
    public String previewText;

    @com.google.gson.annotations.SerializedName("PreviewImage")
    public String previewImage;

    @com.google.gson.annotations.SerializedName("LengthResolution")
    public double lengthResolution;

    @com.google.gson.annotations.SerializedName("WidthResolution")
    public double widthResolution;

    @com.google.gson.annotations.SerializedName("BasePrice")
    public double basePrice;

    @com.google.gson.annotations.SerializedName("PricingTier")
    public List<LifepicsPricingTier> pricingTiers;

    @com.google.gson.annotations.SerializedName("Attributes")
    public List<LifepicsAttribute> attributes;

    /**
     * The aspect ratios put 1.0 on the shorter side: width 6 and length 4 give 1.5 by 1.0, width 4
     * and length 6 give 1.0 by 1.5, and equal sides fall to the second branch, giving 1.0 by 1.0.
     */
    public PrintProduct toPrintProduct() {
        float imageWidthRatio = (width > length) ? (float)(width / length) : 1.0f;
        float imageHeightRatio = (width > length) ? 1.0f : (float)(length / width);
        List<PrintFinish> printFinishes = new ArrayList<>();
        // attributes and each groupName must be non-null here; attributes whose group is not
        // Finish are dropped.
        for (LifepicsAttribute attribute: attributes) {
            if (attribute.groupName.equals(LifepicsAttribute.GROUP_NAME_FINISH)) {
                printFinishes.add(attribute.toPrintFinish());
            }
        }
        // Presized to the tier count; the tiers keep the order in which they were received.
        List<PricingTier> printPricingTiers = new ArrayList<>(pricingTiers.size());
        for (LifepicsPricingTier pricingTier: pricingTiers) {
            printPricingTiers.add(pricingTier.toPrintProductPricingTier());
        }
        // The id becomes its decimal text; the name is the description up to its first space, so
        // "4x6 Glossy" becomes "4x6"; the int casts truncate the resolutions, so 1800.9 becomes
        // 1800; the argument after the two ratios is fixed at 1.0f.
        return new PrintProduct(Integer.toString(productId),
                description.split(" ")[0],
                printFinishes,
                imageWidthRatio,
                imageHeightRatio,
                1.0f,
                (int) widthResolution,
                (int) lengthResolution,
                basePrice,
                printPricingTiers);
    }
}
