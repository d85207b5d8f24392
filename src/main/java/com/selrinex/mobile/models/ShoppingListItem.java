package com.selrinex.mobile.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.products.NamedProduct;
import com.selrinex.mobile.core.models.products.ProductIdentity;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;

import java.util.Objects;

/**
 * One row of the shopping list: free text, a product, a coupon or a weekly ad item. The kind is
 * read from the key the row carries: a coupon id, a weekly ad listing id or a product part number.
 */
public class ShoppingListItem {

    public long listItemId;
    @Nullable public String itemDescription;
    public int quantity = 1;
    @Nullable public String itemPartNumber;
    public int listItemTypeId;
    public int itemDisplayOrder;
    public int storeId;
    @Nullable public String notes;
    public boolean isComplete;
    public boolean isFavorite;
    @Nullable public String listingId;
    @Nullable public String promotionStart;
    @Nullable public String promotionEnd;
    public long couponId;

    public ShoppingListItem() {
    }

    public ShoppingListItem(@NonNull Coupon coupon) {
        this.itemDescription = coupon.getTitle();
        this.couponId = coupon.getSelrinexOfferId();
    }

    public ShoppingListItem(@NonNull NamedProduct product) {
        this.itemDescription = product.getName();
        this.itemPartNumber = product.getProductId();
    }

    public ShoppingListItem(@NonNull WeeklyAdItem item, int quantity) {
        this.itemDescription = item.getProductName();
        this.listingId = String.valueOf(item.getItemID());
        this.quantity = quantity;
    }

    public boolean isCoupon() {
        return couponId != 0L;
    }

    public boolean isWeeklyAd() {
        return !isCoupon() && listingId != null && !listingId.isEmpty();
    }

    public boolean isProduct() {
        return !isCoupon() && !isWeeklyAd() && itemPartNumber != null && !itemPartNumber.isEmpty();
    }

    /**
     * Rows the list service has stored match by their id; a new row (no id yet) matches by its
     * key: coupon id, listing id, part number, or else its text ignoring case.
     */
    public boolean isSameItem(@NonNull ShoppingListItem other) {
        if (listItemId != 0L && other.listItemId != 0L) {
            return listItemId == other.listItemId;
        }
        if (isCoupon() || other.isCoupon()) {
            return couponId == other.couponId;
        }
        if (isWeeklyAd() || other.isWeeklyAd()) {
            return Objects.equals(listingId, other.listingId);
        }
        if (isProduct() || other.isProduct()) {
            return Objects.equals(itemPartNumber, other.itemPartNumber);
        }
        return itemDescription != null && itemDescription.equalsIgnoreCase(other.itemDescription);
    }

    /** Takes the values of the given row, keeping this instance. */
    public void updateWith(@NonNull ShoppingListItem other) {
        listItemId = other.listItemId;
        itemDescription = other.itemDescription;
        quantity = other.quantity;
        itemPartNumber = other.itemPartNumber;
        listItemTypeId = other.listItemTypeId;
        itemDisplayOrder = other.itemDisplayOrder;
        storeId = other.storeId;
        notes = other.notes;
        isComplete = other.isComplete;
        isFavorite = other.isFavorite;
        listingId = other.listingId;
        promotionStart = other.promotionStart;
        promotionEnd = other.promotionEnd;
        couponId = other.couponId;
    }

    public boolean isSameItem(@NonNull ProductIdentity product) {
        return isProduct() && product.getProductId().equals(itemPartNumber);
    }

    public boolean isSameItem(@NonNull Coupon coupon) {
        return isCoupon() && couponId == coupon.getSelrinexOfferId();
    }

    public boolean isSameItem(@NonNull WeeklyAdItem weeklyAdItem) {
        return weeklyAdItem.isSameAs(this);
    }
}
