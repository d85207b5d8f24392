/*
 * Body for adding one product to a LifePics cart, serialized by Gson under the keys in its
 * annotations. Callers fill a Builder with ids, quantity, pickup and payment flags, image ids and
 * attribute ids, then call build, which copies each value through the Builder's static getters.
 * The image and attribute lists are not copied: the request holds the Builder's own list objects.
 * Ids added to that Builder after build therefore also appear in the built request, and two
 * requests built from one Builder share them.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class AddItemToCartRequest {

    @com.google.gson.annotations.SerializedName("MerchantID")
    public final String merchantID;
    @com.google.gson.annotations.SerializedName("UserID")
    public final String userID;
    @com.google.gson.annotations.SerializedName("PickupLocationID")
    public final String pickupLocationID;
    @com.google.gson.annotations.SerializedName("ProductID")
    public final String productID;
    @com.google.gson.annotations.SerializedName("Quantity")
    public final int quantity;
    @com.google.gson.annotations.SerializedName("IsPickup")
    public final boolean isPickup;
    /**
     * Sent under the key IsPayAtStore, although the Java name says location.
     */
    @com.google.gson.annotations.SerializedName("IsPayAtStore")
    public final boolean isPayAtLocation;
    @com.google.gson.annotations.SerializedName("Images")
    public final List<CartImage> images;
    @com.google.gson.annotations.SerializedName("Attributes")
    public final List<ImageAttribute> attributes;


    /**
     * Values not set on the Builder stay at Java defaults, meaning null ids and zero quantity; the
     * two flags are read straight from the Builder's public fields.
     */
    private AddItemToCartRequest(@NonNull Builder builder) {
        this.merchantID = Builder.getMerchantId(builder);
        this.userID = Builder.getUserId(builder);
        this.pickupLocationID = Builder.getPickupLocationId(builder);
        this.productID = Builder.getProductId(builder);
        this.quantity = Builder.getQuantity(builder);
        this.isPickup = builder.isPickup;
        this.isPayAtLocation = builder.isPayAtLocation;
        this.images = Builder.getImages(builder);
        this.attributes = Builder.getAttributes(builder);
    }

    @SuppressWarnings("unused")
    public static class Builder {

        private String merchantId;
        private String userId;
        private String pickupLocationId;
        private String productId;
        /**
         * Both flags default to true and are public, so callers change them by assignment rather
         * than through a setter method.
         */
        public boolean isPickup = true;
        public boolean isPayAtLocation = true;
        private int quantity;
        /**
         * Final and created with the Builder, so adds accumulate on one list across calls;
         * duplicates are kept.
         */
        private final List<CartImage> images = new ArrayList<>();
        private final List<ImageAttribute> attributes = new ArrayList<>();

        @NonNull
        public AddItemToCartRequest build() {
            return new AddItemToCartRequest(this);
        }

        @NonNull
        public Builder merchantId(@NonNull final String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        @NonNull
        public Builder userID(@NonNull final String userId) {
            this.userId = userId;
            return this;
        }

        @NonNull
        public Builder pickupLocationID(@NonNull final String pickupLocationId) {
            this.pickupLocationId = pickupLocationId;
            return this;
        }

        @NonNull
        public Builder productID(@Nullable final String productId) {
            this.productId = productId;
            return this;
        }
        @NonNull
        public Builder quantity(final int quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Wraps the id in a CartImage and appends it; a null id is accepted and stored as is.
         */
        @NonNull
        public Builder addImageID(@Nullable final String imageId) {
            images.add(new CartImage(imageId));
            return this;
        }

        @NonNull
        public Builder addImageIDs(@NonNull final List<String> imageIds) {
            // Appends one CartImage per id in list order; imageIds itself must be non-null to be
            // iterated.
            for (String imageId : imageIds) {
                images.add(new CartImage(imageId));
            }
            return this;
        }

        /**
         * Attributes follow the same pattern: each id becomes an ImageAttribute appended to the
         * Builder's one list.
         */
        @NonNull
        public Builder addAttributeID(@Nullable String attributeId) {
            attributes.add(new ImageAttribute(attributeId));
            return this;
        }

        @NonNull
        public Builder addAttributeIDs(@NonNull List<String> attributeIds) {
            for (String attributeId : attributeIds) {
                attributes.add(new ImageAttribute(attributeId));
            }
            return this;
        }

        static String getMerchantId(Builder builder) {
            return builder.merchantId;
        }

        static String getUserId(Builder builder) {
            return builder.userId;
        }

        static String getPickupLocationId(Builder builder) {
            return builder.pickupLocationId;
        }

        static String getProductId(Builder builder) {
            return builder.productId;
        }

        static int getQuantity(Builder builder) {
            return builder.quantity;
        }

        /**
         * Returns the list itself, not a copy, which is how the built request comes to share it.
         */
        static List getImages(Builder builder) {
            return builder.images;
        }

        static List getAttributes(Builder builder) {
            return builder.attributes;
        }
    }

    /**
     * Wrapper that serializes a single image id as an object with an ImageID key.
     */
    public static class CartImage {
        @com.google.gson.annotations.SerializedName("ImageID")
        public final String imageId;

        public CartImage(@Nullable String imageId) {
            this.imageId = imageId;
        }
    }

    /**
     * Same shape for an attribute id, under the key AttributeID.
     */
    public static class ImageAttribute {
        @com.google.gson.annotations.SerializedName("AttributeID")
        public final String attributeId;

        public ImageAttribute(@Nullable String attributeId) {
            this.attributeId = attributeId;
        }
    }

}
