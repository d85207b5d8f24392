/*
 * Turns a list of LifepicsProduct entries into PrintProduct entries for display and gives each one
 * a thumbnail scale. A product is kept when its SKU is one of the known SKUs and, for the primary
 * and secondary SKUs, its product id is in that SKU's accepted set; it also needs at least one
 * finish after conversion. Square products come first in the result, then the others, each group
 * in input order. Scales are worked out within each group, so the smallest required height in a
 * group gets 0.7 and the largest gets 1.0.
 */
package com.selrinex.mobile.photo.utils;

import androidx.annotation.Nullable;

import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.lifepics.LifepicsProduct;

import java.util.ArrayList;
import java.util.List;

public class PrintProductUtils {
    /**
     * These SKU strings are matched with equals in isSupportedProduct; the fields are public and
     * not final, so assigning to them changes which products are accepted.
     */
    public static String SKU_PRIMARY = "60101";
    public static String SKU_PRIMARY_ALT = "60101-81";
    public static String SKU_SECONDARY = "60501";
    public static String SKU_SQUARE_4X4 = "4x4Print";
    public static String SKU_SQUARE_8X8 = "8x8Print";

    // product ids accepted for the primary and secondary SKUs
    public static int PRODUCT_ID_PRIMARY_1 = 2537739;
    public static int PRODUCT_ID_PRIMARY_2 = 2537744;
    public static int PRODUCT_ID_PRIMARY_3 = 2537750;
    public static int PRODUCT_ID_PRIMARY_4 = 5238573;
    public static int PRODUCT_ID_SECONDARY_1 = 2537723;
    public static int PRODUCT_ID_SECONDARY_2 = 2537728;
    public static int PRODUCT_ID_SECONDARY_3 = 2537730;
    public static int PRODUCT_ID_SECONDARY_4 = 2537732;

    private static float SCALE_BASE = 0.7f;
    /**
     * The share of scale above the base, so scales run from 0.7 up to 1.0.
     */
    private static float SCALE_RANGE = 1.0f - 0.7f;

    public static List<PrintProduct> toPrintProducts(@Nullable List<LifepicsProduct> products) {
        List<PrintProduct> classicProducts = new ArrayList<>();
        List<PrintProduct> allProducts = new ArrayList<>();

        // height ranges of square products (classic*) and other products (all*)
        int maxClassicHeight = 0;
        int maxAllHeight = 0;
        // The minimums start at Integer.MAX_VALUE so the first product of a group sets them; an
        // empty group keeps these starting values, but its range is never used because no product
        // from it is in the list.
        int minClassicHeight = Integer.MAX_VALUE;
        int minAllHeight = Integer.MAX_VALUE;

        for (LifepicsProduct lifepicsProduct : products) {
            if(!PrintProductUtils.isSupportedProduct(lifepicsProduct)){
                continue;
            }
            PrintProduct printProduct = lifepicsProduct.toPrintProduct();
            // A converted product with no finishes is dropped and does not affect the height
            // ranges.
            if (printProduct.finishes.size() > 0) {
                if (printProduct.isSquare()) {
                    classicProducts.add(printProduct);
                    if (printProduct.requiredMinimumHeightPixels > maxClassicHeight) {
                        maxClassicHeight = printProduct.requiredMinimumHeightPixels;
                    }
                    if (printProduct.requiredMinimumHeightPixels < minClassicHeight) {
                        minClassicHeight = printProduct.requiredMinimumHeightPixels;
                    }
                } else {
                    allProducts.add(printProduct);
                    if (printProduct.requiredMinimumHeightPixels > maxAllHeight) {
                        maxAllHeight = printProduct.requiredMinimumHeightPixels;
                    }
                    if (printProduct.requiredMinimumHeightPixels < minAllHeight) {
                        minAllHeight = printProduct.requiredMinimumHeightPixels;
                    }
                }
            }
        }
        // Squares stay ahead of the other products; this single list is both walked below and
        // returned.
        classicProducts.addAll(allProducts);

        // A group with one product, or all equal heights, has range 0 and gets the full scale.
        int classicRange = maxClassicHeight - minClassicHeight;
        int allRange = maxAllHeight - minAllHeight;
        // Each product's height is offset by the minimum of its own group, so square and other
        // products are scaled on separate ranges.
        for (PrintProduct printProduct : classicProducts) {
            if (printProduct.isSquare()) {
                printProduct.thumbnailScale = computeThumbnailScale(printProduct.requiredMinimumHeightPixels - minClassicHeight, classicRange);
            } else {
                printProduct.thumbnailScale = computeThumbnailScale(printProduct.requiredMinimumHeightPixels - minAllHeight, allRange);
            }
        }

        return classicProducts;
    }

    /**
     * Scale is 0.7 plus 0.3 * height / range; e.g. height 600, range 1200 gives 0.85. Height is
     * offset by the group minimum by the caller, so values stay within 0.7 to 1.0; range 0 gives 1.0.
     */
    private static float computeThumbnailScale(int pixelHeight, int range) {
        // base scale plus a share of the remaining scale by required height over the range
        if (range == 0) {
            return SCALE_BASE + SCALE_RANGE;
        }
        // The height times the float share is divided by the int range in float arithmetic; an
        // offset of 0 gives 0.7, and an offset equal to the range gives 1.0.
        return SCALE_BASE + (pixelHeight * SCALE_RANGE) / range;
    }

    public static boolean isSupportedProduct(LifepicsProduct product){
        // The secondary SKU is accepted only for its four product ids.
        if(product.sku.equals(SKU_SECONDARY)){
            return product.productId == PRODUCT_ID_SECONDARY_1
                    || product.productId == PRODUCT_ID_SECONDARY_2
                    || product.productId == PRODUCT_ID_SECONDARY_3
                    || product.productId == PRODUCT_ID_SECONDARY_4;
        }
        else if(product.sku.equals(SKU_SQUARE_4X4) || product.sku.equals(SKU_SQUARE_8X8)){
            // Square SKUs are accepted whatever their product id.
            return true;
        }
        else if(product.sku.equals(SKU_PRIMARY) || product.sku.equals(SKU_PRIMARY_ALT)){
            // The primary SKU and its alternate share the same four accepted product ids.
            return product.productId == PRODUCT_ID_PRIMARY_1
                    || product.productId == PRODUCT_ID_PRIMARY_2
                    || product.productId == PRODUCT_ID_PRIMARY_3
                    || product.productId == PRODUCT_ID_PRIMARY_4;
        }
        // Any other SKU is rejected.
        return false;
    }
}
