/*
 * Turns a coupon list into rows for CouponListAdapter. buildItems can lead with a special-offers
 * row. It then groups coupons under segment headers when grouping is requested and every coupon
 * has a category with a segment ID; otherwise it lists them flat with their index.
 * buildItemsWithHeader keeps coupons in order and puts a single header before the first redeemed
 * coupon.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListAdapter.CouponListHeader;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListAdapter.CouponListItem;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.CouponCategory;
import com.selrinex.mobile.utils.CouponFormatter;

import java.util.ArrayList;
import java.util.List;

public class CouponItemFactory {

    /**
     * Returns true if all coupons contain segmentID and segment
     * These indicate it should display by category
     */
    public static boolean hasSegments(@NonNull List<Coupon> coupons) {
        // An empty list counts as having no segments, so buildItems falls back to the flat list.
        if (coupons.isEmpty()) {
            return false;
        }
        for (Coupon coupon: coupons) {
            if (coupon.getCategory() == null || coupon.getCategory().getSegmentID() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds items including headers if specified
     *
     * @param coupons have header
     */
    @NonNull
    public static List<CouponListItem> buildItems(@NonNull List<Coupon> coupons, boolean showByCategory,
                                                  boolean showSpecialOffers, @Nullable String filteredBy) {
        List<CouponListItem> items = new ArrayList<>();

        if (showSpecialOffers) {
            items.add(new CouponListItem(new SpecialOffersViewModel2(filteredBy)));
        }
        if (showByCategory && hasSegments(coupons)) {
            CouponListHeader header = null;
            String lastSegmentId = null;
            for (Coupon coupon: coupons) {
                CouponCategory category = coupon.getCategory();
                // A header starts whenever the segment ID differs from the previous coupon's, so
                // the input should already be grouped. Segments A, A, B, A give four coupons under
                // three headers: A, B, then A again.
                if (lastSegmentId == null || !lastSegmentId.equals(category.getSegmentID())) {
                    lastSegmentId = category.getSegmentID();
                    header = new CouponListHeader(category.getSegmentName());
                    items.add(new CouponListItem(header));
                }
                items.add(new CouponListItem(header, coupon));
            }
        } else {
            // Flat rows carry the coupon's index in the input list.
            for (int i = 0; i < coupons.size(); i++) {
                items.add(new CouponListItem(coupons.get(i), i));
            }
        }
        return items;
    }

    /**
     * Builds items including a header for redeemed ones
     */
    @NonNull
    public static List<CouponListItem> buildItemsWithHeader(@NonNull List<Coupon> coupons, @StringRes int headerResId) {
        List<CouponListItem> items = new ArrayList<>();

        CouponListHeader header = null;
        // Example: unredeemed, redeemed, unredeemed, redeemed gives row(c0, 0), header,
        // row(header, c1), row(c2, 2), row(header, c3). Redeemed coupons share one header but are
        // not moved together.
        for (int i = 0; i < coupons.size(); i++) {
            Coupon coupon = coupons.get(i);
            if (CouponFormatter.isRedeemed(coupon)) {
                if (header == null) {
                    header = new CouponListHeader(headerResId);
                    items.add(new CouponListItem(header));
                }
                items.add(new CouponListItem(header, coupon));
            } else {
                items.add(new CouponListItem(coupon, i));
            }
        }
        return items;
    }
}
