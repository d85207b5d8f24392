/*
 * Prices print orders from a map of products to print counts per finish, and reads image
 * orientation from the media store. For each product, the volume is the sum of its counts over all
 * finishes, and that one volume picks the product's print price for every finish; the finish's own
 * price is added on top to give the unit price. calculateProductTotals builds a total for each
 * product, calculateOrderTotal adds those together, and calculateItemTotal prices one print line
 * with the same volume rule. No state is kept between calls.
 */
package com.selrinex.mobile.photo.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintProduct;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OrderPriceUtils {
    /**
     * Only plus or minus 90 and 270 degrees count as quarter turns, where width and height swap;
     * 0, 180, 360 and any other value return false.
     */
    public static boolean isQuarterTurn(int orientation) {
        return orientation == 90
                || orientation  == 270
                || orientation  == -90
                || orientation  == -270;
    }

    /**
     * Reads only the orientation column for the URI and returns 0 when the query gives no cursor.
     */
    public static int getExifOrientation(@NonNull ContentResolver resolver, @NonNull Uri uri) {
        int orientation = 0;

        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        if (cursor != null) {
            // Zero rows or more than one row leave the orientation at 0.
            if (cursor.getCount() == 1) {
                cursor.moveToFirst();
                orientation = cursor.getInt(0);
            }
            // The cursor is closed whether or not a row was read.
            cursor.close();
        }

        return orientation;
    }

    /**
     * The volume counts every finish of the print's product, so 30 matte plus 20 glossy prices
     * this line at the 50-print price, while the multiplier is the line's own quantity rather than
     * a count from the map.
     */
    public static @NonNull BigDecimal calculateItemTotal(
            @NonNull PhotoPrint printModel,
            @NonNull Map<PrintProduct, Map<PrintFinish, Integer>> printModels) {
        BigDecimal total = new BigDecimal(0);

        for (PrintProduct product : printModels.keySet()) {
            if (!product.equals(printModel.getPrintProduct())) {
                continue;
            }
            Map<PrintFinish, Integer> finishPrints = printModels.get(product);

            // first total items for determining volume
            int totalVolume = 0;
            for (PrintFinish finish : finishPrints.keySet()) {
                totalVolume += finishPrints.get(finish);
            }

            // then calculate totals
            for (PrintFinish finish : finishPrints.keySet()) {
                if (!finish.equals(printModel.getPrintFinish())) {
                    continue;
                }
                BigDecimal printPrice = product.getPrintPrice(totalVolume);
                BigDecimal unitPrice = printPrice.add(finish.price);
                // Returns on the first finish that matches, so later finishes are not visited.
                return unitPrice.multiply(new BigDecimal(printModel.getQuantity()));
            }
        }

        // Zero when the map has no entry for the print's product or finish.
        return total;
    }

    /**
     * calculate totals from a map
     *
     * @param printModels map of products to print counts per finish
     * @return map of final totals
     */
    public static @NonNull Map<PrintProduct, BigDecimal> calculateProductTotals(
            @NonNull Map<PrintProduct, Map<PrintFinish, Integer>> printModels) {

        Map<PrintProduct, BigDecimal> totals = new HashMap<>();

        for (PrintProduct product : printModels.keySet()) {
            Map<PrintFinish, Integer> finishPrints = printModels.get(product);

            // first total items for determining volume
            int totalVolume = 0;
            for (PrintFinish finish : finishPrints.keySet()) {
                totalVolume += finishPrints.get(finish);
            }

            // then calculate totals
            BigDecimal total = new BigDecimal(0);
            for (PrintFinish finish : finishPrints.keySet()) {
                // The same volume price applies to every finish; with volume 50, a print price of
                // 0.20, a finish price of 0.05 and 30 prints, this finish adds 7.50.
                BigDecimal printPrice = product.getPrintPrice(totalVolume);
                BigDecimal unitPrice = printPrice.add(finish.price);
                int finishTotal = finishPrints.get(finish);
                total = total.add(unitPrice.multiply(new BigDecimal(finishTotal)));
            }
            // A product whose finish map is empty is still put in the result, with a total of
            // zero.
            totals.put(product, total);
        }

        return totals;
    }

    public static @NonNull BigDecimal calculateOrderTotal(
            @NonNull Map<PrintProduct, Map<PrintFinish, Integer>> printModels) {

        Map<PrintProduct, BigDecimal> totals = calculateProductTotals(printModels);

        // An empty input map gives a zero order total.
        BigDecimal total = new BigDecimal(0);
        for (PrintProduct product : totals.keySet()) {
            total = total.add(totals.get(product));
        }

        return total;
    }


}
