/*
 * Models one weekly ad entry as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcelable. Getters turn raw fields into ready values: missing IDs become 0, a
 * missing page destination becomes 1, the description loses its line breaks, and the validity
 * strings become dates in the device's time zone. getTapRect places the item on the flyer from its
 * left, top, width and height. writeToParcel and the Parcel constructor must write and read fields
 * in the same order, because a Parcel carries no field names.
 */
package com.selrinex.mobile.serverapi.response.weeklyAd;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.flipp.flyerkit.FlyerView;
import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class WeeklyAdItem implements FlyerView.n, Parcelable {
    /**
     * Boxed so an absent JSON id stays null; getItemID and isSameAs treat null as 0.
     */
    @Nullable
    @SerializedName("id")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Integer itemID;

    /**
     * Null when absent; getFlyerId reports 0 instead.
     */
    @Nullable
    @SerializedName("flyer_id")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Integer flyerId;

    @SerializedName("flyer_run_id")
    protected Integer flyerRunId;

    @SerializedName("name")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String name;

    @SerializedName("sale_story")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String saleStory;

    @SerializedName("current_price")
    protected String currentPrice;

    @SerializedName("original_price")
    protected String originalPrice;

    @SerializedName("dollars_off")
    protected String dollarsOff;

    @SerializedName("percent_off")
    protected String percentOff;

    @SerializedName("sku")
    protected String sku;

    /**
     * Holds the ad block ID as a numeric string.
     */
    @Nullable
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("custom_id_field_1")
    public String customIdField1;

    @SerializedName("custom_id_field_2")
    protected String customIdField2;

    @SerializedName("custom_id_field_3")
    protected String customIdField3;


    @Nullable
    @SerializedName("description")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String description;

    @SerializedName("brand")
    protected String brand;

    @SerializedName("pre_price_text")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String prePriceText;

    @SerializedName("price_text")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String priceText;

    @SerializedName("post_price_text")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String postPriceText;

    @SerializedName("valid_from")
    protected String validFrom;

    @SerializedName("valid_to")
    protected String validTo;

    @SerializedName("category")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String category;

    @SerializedName("current_price_range")
    protected String currentPriceRange;

    @SerializedName("original_price_range")
    protected String originalPriceRange;

    @SerializedName("small_image_url")
    protected String smallImageUrl;

    @SerializedName("medium_image_url")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String mediumImageUrl;

    @SerializedName("large_image_url")
    protected String largeImageUrl;

    @SerializedName("x_large_image_url")
    protected String xLargeImageUrl;

    /**
     * left, top, width and height are boxed and may be null after parsing, but getTapRect unboxes
     * all four, so each must be set before a tap area is requested.
     */
    @SerializedName("left")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Float left;

    @SerializedName("top")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Float top;

    @SerializedName("width")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Float width;

    @SerializedName("height")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Float height;

    /**
     * Parsed from the numeric item_type code and null when the key is absent. In a parcel it
     * travels as its enum position, not its code.
     */
    @Nullable
    @SerializedName("item_type")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public WeeklyAdProductType itemType;


    @SerializedName("page")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Integer page;

    @SerializedName("page_width")
    protected Float pageWidth;

    @SerializedName("page_height")
    protected Float pageHeight;

    @SerializedName("page_relative_left_offset")
    protected Float pageRelativeLeftOffset;

    @SerializedName("page_relative_top_offset")
    protected Float pageRelativeTopOffset;

    @SerializedName("image_url")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String detailImageUrl;

    @SerializedName("images")
    protected List<String> images;

    /**
     * Null when absent; getPageDestination falls back to page 1.
     */
    @Nullable
    @SerializedName("page_destination")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Integer pageDestination;

    @SerializedName("disclaimer_text")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String disclaimerText;

    /**
     * Starts empty, so an item whose JSON lacks this key reports no related coupons; with no
     * SerializedName, Gson uses the field name itself as the JSON key.
     */
    @Nullable
    public List<Long> selrinexOfferIdsList = new ArrayList<>();

    @SerializedName("video_url")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String videoUrl;

    @SerializedName("video_type")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public WeeklyAdVideoType videoType;

    @SerializedName("web_url")
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public String webUrl;

    /**
     * Transient, so Gson neither reads nor writes it, and writeToParcel skips it too, so it is
     * false after each parse or unparcel.
     */
    public transient boolean isAddedToShoppingList;

    public WeeklyAdItem() {}

    public String getCategory() {
        return category;
    }

    @NonNull
    public String getDescription() {
        // Null or empty yields an empty string, never null; otherwise each newline becomes a
        // space, e.g. "Fresh\nproduce" gives "Fresh produce".
        return !StringUtils.isNullOrEmpty(this.description) ? this.description.replaceAll("\n", " ") : "";
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    @Nullable
    public Date getEndDate() {
        // Parses validTo with the ISO_DATE pattern in the device's default zone, so the same
        // string can mark a different instant on devices set to other zones; callers must handle a
        // null result, as annotated.
        return DateUtils.parseDateInZone(DateFormats.ISO_DATE, validTo, TimeZone.getDefault());
    }

    public int getFlyerId() {
        return flyerId == null ? 0 : flyerId;
    }

    public int getItemID() {
        return itemID == null ? 0 : itemID;
    }

    public WeeklyAdProductType getItemType() {
        return itemType;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public Integer getPage() {
        return page;
    }

    public int getPageDestination() {
        // Page 1 is the fallback when the JSON gave no destination.
        return pageDestination == null ? 1 : pageDestination;
    }

    public String getPostPriceText() {
        return postPriceText;
    }

    public String getPrePriceText() {
        return prePriceText;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getProductName() {
        return name;
    }

    public String getSaleStory() {
        return saleStory;
    }

    @Nullable
    public Date getStartDate() {
        // Same parsing as getEndDate, applied to validFrom.
        return DateUtils.parseDateInZone(DateFormats.ISO_DATE, validFrom, TimeZone.getDefault());
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public int getAdBlockId() {
        // Falls back to 0 unless customIdField1 passes both string checks and Integer.parseInt
        // accepts it; "42" yields 42, while a value beyond int range such as "3000000000" is
        // turned away either by the checks or by the parse, whose exception is caught, and still
        // yields 0.
        int value = 0;
        if (!StringUtils.isNullOrEmpty(customIdField1) && StringUtils.isNumeric(customIdField1)) {
            try {
                value = Integer.parseInt(customIdField1);
            } catch (NumberFormatException e) {
                Timber.e(e, "Error getting ad block ID");
            }
        }
        return value;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public boolean hasRelatedCoupons() {
        // Treats a null list, which the Nullable field allows, the same as an empty one.
        return this.selrinexOfferIdsList != null && !this.selrinexOfferIdsList.isEmpty();
    }

    /**
     * Compare this instance's ID with {@link ShoppingListItem} instance's ID.
     */
    public boolean isSameAs(@NonNull ShoppingListItem item) {
        // getItemID maps a null itemID to 0, so the comparison is by text: itemID 123 matches a
        // weekly ad list entry whose listingId is "123", and an entry not flagged as a weekly ad
        // never matches, whatever its ID.
        return item.isWeeklyAd() && String.valueOf(getItemID()).equals(item.listingId);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public WeeklyAdVideoType getVideoType() {
        return videoType;
    }

    @Override
    public int describeContents() {
        // No flags, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here is the wire format: the Parcel constructor reads the same fields in the
        // same sequence, so any field added, removed or moved must change both. writeValue keeps a
        // null boxed number distinct from zero.
        dest.writeValue(this.itemID);
        dest.writeValue(this.flyerId);
        dest.writeValue(this.flyerRunId);
        dest.writeString(this.name);
        dest.writeString(this.saleStory);
        dest.writeString(this.currentPrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.dollarsOff);
        dest.writeString(this.percentOff);
        dest.writeString(this.sku);
        dest.writeString(this.customIdField1);
        dest.writeString(this.customIdField2);
        dest.writeString(this.customIdField3);
        dest.writeString(this.description);
        dest.writeString(this.brand);
        dest.writeString(this.prePriceText);
        dest.writeString(this.priceText);
        dest.writeString(this.postPriceText);
        dest.writeString(this.validFrom);
        dest.writeString(this.validTo);
        dest.writeString(this.category);
        dest.writeString(this.currentPriceRange);
        dest.writeString(this.originalPriceRange);
        dest.writeString(this.smallImageUrl);
        dest.writeString(this.mediumImageUrl);
        dest.writeString(this.largeImageUrl);
        dest.writeString(this.xLargeImageUrl);
        dest.writeValue(this.left);
        dest.writeValue(this.top);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        // itemType goes as its ordinal with -1 for null; e.g. VIDEO writes 1, not its code 3, so
        // reordering the enum constants changes what a parcel decodes to.
        dest.writeInt(this.itemType == null ? -1 : this.itemType.ordinal());
        dest.writeValue(this.page);
        dest.writeValue(this.pageWidth);
        dest.writeValue(this.pageHeight);
        dest.writeValue(this.pageRelativeLeftOffset);
        dest.writeValue(this.pageRelativeTopOffset);
        // Paired with createStringArrayList on the read side.
        dest.writeStringList(this.images);
        dest.writeValue(this.pageDestination);
        // Paired with readList into a temporary list in the Parcel constructor.
        dest.writeList(this.selrinexOfferIdsList);
        dest.writeString(this.detailImageUrl);
        dest.writeString(this.disclaimerText);
        dest.writeString(this.videoUrl);
        dest.writeValue(this.videoType);
        dest.writeString(this.webUrl);
    }

    @Override
    @NonNull
    public RectF getTapRect() {
        // Right and bottom are derived by adding size to position, e.g. left 10, top 20, width 30,
        // height 40 gives the rectangle (10, 20, 40, 60).
        return new RectF(left, top, left + width, top + height);
    }

    /**
     * Mirrors writeToParcel field for field; reading out of order would shift every later value
     * into the wrong field or fail a cast.
     */
    protected WeeklyAdItem(@NonNull Parcel in) {
        this.itemID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.flyerId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.flyerRunId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.saleStory = in.readString();
        this.currentPrice = in.readString();
        this.originalPrice = in.readString();
        this.dollarsOff = in.readString();
        this.percentOff = in.readString();
        this.sku = in.readString();
        this.customIdField1 = in.readString();
        this.customIdField2 = in.readString();
        this.customIdField3 = in.readString();
        this.description = in.readString();
        this.brand = in.readString();
        this.prePriceText = in.readString();
        this.priceText = in.readString();
        this.postPriceText = in.readString();
        this.validFrom = in.readString();
        this.validTo = in.readString();
        this.category = in.readString();
        this.currentPriceRange = in.readString();
        this.originalPriceRange = in.readString();
        this.smallImageUrl = in.readString();
        this.mediumImageUrl = in.readString();
        this.largeImageUrl = in.readString();
        this.xLargeImageUrl = in.readString();
        this.left = (Float) in.readValue(Float.class.getClassLoader());
        this.top = (Float) in.readValue(Float.class.getClassLoader());
        this.width = (Float) in.readValue(Float.class.getClassLoader());
        this.height = (Float) in.readValue(Float.class.getClassLoader());
        int itemTypeCode = in.readInt();
        // -1 restores null; any other value indexes values() directly.
        this.itemType = itemTypeCode == -1 ? null : WeeklyAdProductType.values()[itemTypeCode];
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageWidth = (Float) in.readValue(Float.class.getClassLoader());
        this.pageHeight = (Float) in.readValue(Float.class.getClassLoader());
        this.pageRelativeLeftOffset = (Float) in.readValue(Float.class.getClassLoader());
        this.pageRelativeTopOffset = (Float) in.readValue(Float.class.getClassLoader());
        this.images = in.createStringArrayList();
        this.pageDestination = (Integer) in.readValue(Integer.class.getClassLoader());
        // The field initializer has already run, so the list exists; readList fills a fresh list
        // whose contents then replace the field's contents in place.
        List<Long> offersList = new ArrayList<>();
        in.readList(offersList, Long.class.getClassLoader());
        this.selrinexOfferIdsList.clear();
        this.selrinexOfferIdsList.addAll(offersList);
        this.detailImageUrl = in.readString();
        this.disclaimerText = in.readString();
        this.videoUrl = in.readString();
        this.videoType = (WeeklyAdVideoType) in.readValue(WeeklyAdVideoType.class.getClassLoader());
        this.webUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<WeeklyAdItem> CREATOR = new Creator<WeeklyAdItem>() {
        @NonNull
        @Override
        public WeeklyAdItem createFromParcel(Parcel in) {
            return new WeeklyAdItem(in);
        }

        @NonNull
        @Override
        public WeeklyAdItem[] newArray(int size) {
            return new WeeklyAdItem[size];
        }
    };

    /**
     * The string must match the ISO_DATE pattern for getStartDate to parse it.
     */
    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Likewise read by getEndDate with the ISO_DATE pattern.
     */
    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
