package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.utils.CurrencyFormatter;

import java.math.BigDecimal;
import java.util.List;

import timber.log.Timber;

/**
 * A printable size with its finishes, aspect ratio, resolution minimums and quantity-based
 * pricing.
 */
public class PrintProduct implements Parcelable {

    @NonNull
    public static Creator<PrintProduct> CREATOR = new Creator<PrintProduct>() {
        @NonNull
        @Override
        public PrintProduct createFromParcel(Parcel source) {
            return new PrintProduct(source);
        }

        @NonNull
        @Override
        public PrintProduct[] newArray(int size) {
            return new PrintProduct[size];
        }
    };

    /**
     * Id of this product
     */
    public String productId;

    /**
     * Aspect ratio for this print product.
     */
    public float aspectHeight;

    /**
     * Aspect ratio for this print product.
     */
    public float aspectWidth;

    /**
     * List of finishes available from this product.
     */
    public List<PrintFinish> finishes;

    /**
     * The name of the print product
     */
    public String name;

    /**
     * Default price for the print
     */
    private BigDecimal basePrice;
    /**
     * An optional list of price breaks for this product. If null or empty , use the default price. The price
     * is per item, not total.
     */
    @Nullable
    private final List<PricingTier> pricingTiers;

    /**
     * Scale to use for the thumbnail photo.
     */
    public float thumbnailScale;

    /**
     * Minimum width in pixels for printing without low resolution.
     */
    public int requiredMinimumWidthPixels;

    /**
     * Minimum height in pixels for printing without low resolution.
     */
    public int requiredMinimumHeightPixels;

    /**
     * Same as the shorter constructor, plus the minimum pixel sizes used by
     * PrintOptions.isLowResolution.
     */
    public PrintProduct(String productId, String name, List<PrintFinish> finishes, float aspectWidth, float aspectHeight,
                        float thumbnailScale, int requiredMinimumWidthPixels, int requiredMinimumHeightPixels,
                        double basePrice, List<PricingTier> pricingTiers) {
        this(productId, name, finishes, aspectWidth, aspectHeight, thumbnailScale, basePrice, pricingTiers);

        this.requiredMinimumWidthPixels = requiredMinimumWidthPixels;
        this.requiredMinimumHeightPixels = requiredMinimumHeightPixels;
    }
    /**
     * basePrice arrives as a double and is wrapped in a BigDecimal; pricingTiers may be null, in
     * which case basePrice always applies.
     */
    public PrintProduct(String productId, String name, List<PrintFinish> finishes, float aspectWidth, float aspectHeight,
                        float thumbnailScale, double basePrice, @Nullable List<PricingTier> pricingTiers) {
        this.productId = productId;
        this.name = name;
        this.finishes = finishes;
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        this.thumbnailScale = thumbnailScale;
        this.basePrice = BigDecimal.valueOf(basePrice);
        this.pricingTiers = pricingTiers;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrintProduct product = (PrintProduct) o;


        // Product ID and name should uniquely define the print product.
        return product.productId.equals(productId) && product.name.equals(name);

    }

    /**
     * Builds spoken text for accessibility: "4x6" becomes "4 by 6. Price is ... each", using the
     * base price. A name with no 'x', or one starting with 'x', is used as is.
     */
    public String getContentDescription() {

        String description;

        try{
            int xPos = name.indexOf('x');
            if(xPos > 0) {
                description = name.substring(0,xPos) + " by " + name.substring(xPos+1);
            } else {
                description = this.name;
            }

        } catch (Exception ignored) {
            description = this.name;
        }

        description += ". Price is " + CurrencyFormatter.format(basePrice.doubleValue()) + " each";

        return description;
    }


    /**
     * finishes must not be empty, or get(0) throws before any search. Names compare exactly, so
     * the name should be lowercase to match stored finishes.
     */
    public PrintFinish getPrintFinish(String name) {
        // default to the first finish and return it if none found.
        PrintFinish printFinish = finishes.get(0);
        for (PrintFinish finish : finishes) {
            if (finish.name.equals(name)) {
                printFinish = finish;
                break;
            }
        }
        return printFinish;
    }

    /**
     * A print product ( ex: Square 4x4) has a list of pricing tiers. These tiers have start quantity, end quantity
     * and price values. This method use the quantity provided to determine the pricing for an individual print
     * product order.
     * @param quantity - Number of this print product in the order
     * @return The price of a individual print of this product.
     */
    public BigDecimal getPrintPrice(int quantity) {
        // With no tiers, basePrice is returned for any quantity, including negative ones; only
        // tiered products reject negatives and return 0 for zero.
        if (pricingTiers == null || pricingTiers.isEmpty()) {
            return basePrice;
        } else if (quantity < 0) {
            throw new IllegalArgumentException("Cannot have a negative quantity to calculate price for a PrintProduct. ");
        } else if (quantity == 0) {
            return new BigDecimal(0);
        }

        for (PricingTier pricingTier : pricingTiers) {
            // The first matching tier wins and endQuantity is inclusive. With tiers 1-24 at 0.30
            // and 25-open at 0.25, quantity 24 gives 0.30 and 30 gives 0.25.
            if (quantity >= pricingTier.startQuantity && (pricingTier.isEndTier || quantity <= pricingTier.endQuantity)) {
                    return pricingTier.price;
            }
        }

        // No tier matched the quantity; log it and fall back to the base price.
        Timber.e("No pricing tier for product \"%s\" at quantity = %d ", productId, quantity);
        return basePrice;

    }


    @Override
    public int hashCode() {


        int result = productId.hashCode();
        result = 31 * result + name.hashCode();

        return result;
    }

    /**
     * Compares aspect values exactly as floats, so 4x4 is square while 4x6 is not.
     */
    public boolean isSquare() {
        return aspectHeight == aspectWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {

        // Write order must match the Parcel constructor field for field.
        dest.writeString(productId);
        dest.writeString(name);
        dest.writeTypedList(finishes);
        dest.writeFloat(aspectWidth);
        dest.writeFloat(aspectHeight);
        dest.writeFloat(thumbnailScale);
        dest.writeInt(requiredMinimumWidthPixels);
        dest.writeInt(requiredMinimumHeightPixels);
        dest.writeSerializable(basePrice);
        dest.writeTypedList(pricingTiers);
    }

    private PrintProduct(@NonNull Parcel source) {
        productId = source.readString();
        name = source.readString();
        finishes = source.createTypedArrayList(PrintFinish.CREATOR);
        aspectWidth = source.readFloat();
        aspectHeight = source.readFloat();
        thumbnailScale = source.readFloat();
        requiredMinimumWidthPixels = source.readInt();
        requiredMinimumHeightPixels = source.readInt();
        basePrice = (BigDecimal) source.readSerializable();
        pricingTiers = source.createTypedArrayList(PricingTier.CREATOR);
    }
}
