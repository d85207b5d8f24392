/*
 * Body for uploading one image to LifePics, serialized by Gson. A Builder collects the partner
 * source id, merchant id, user id, file contents as a String, file size as a String and file name.
 * build passes the Builder to the private constructor, which copies those six values and fixes
 * every other field. build runs no checks, so any setter not called leaves its field null.
 */
package com.selrinex.mobile.photo.model.lifepicsV4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("SpellCheckingInspection")
public class UploadImageRequest {

    @com.google.gson.annotations.SerializedName("PartnerSourceID")
    @NonNull
    public final String partnerSourceID;
    @com.google.gson.annotations.SerializedName("MerchantID")
    @NonNull
    public final String merchantID;
    @com.google.gson.annotations.SerializedName("UserID")
    @NonNull
    public final String userID;
    /**
     * The file contents travel as a String; this class neither encodes nor checks them.
     */
    @com.google.gson.annotations.SerializedName("FileBinaryArray")
    @NonNull
    public final String fileBinaryArray;
    /**
     * The size is also a String, set by the caller and not derived from fileBinaryArray here.
     */
    @com.google.gson.annotations.SerializedName("FileStreamSize")
    @NonNull
    public final String fileStreamSize;
    @com.google.gson.annotations.SerializedName("Filename")
    @NonNull
    public final String fileName;
    @com.google.gson.annotations.SerializedName("Watermark")
    @NonNull
    public final boolean watermark;
    @com.google.gson.annotations.SerializedName("ExclusiveToDealer")
    @NonNull
    public final boolean exclusiveToDealer;
    @com.google.gson.annotations.SerializedName("TagsXML")
    @Nullable
    public final String tagsXml;
    @com.google.gson.annotations.SerializedName("Rotate")
    @NonNull
    public final int rotate;
    @com.google.gson.annotations.SerializedName("AlbumID")
    @NonNull
    public final String albumId;

    /**
     * Copies the six Builder values; the remaining fields cannot be set by callers.
     */
    private UploadImageRequest(Builder builder) {
        this.partnerSourceID = Builder.getPartnerSourceId(builder);
        this.merchantID = Builder.getMerchantId(builder);
        this.userID = Builder.getUserId(builder);
        this.fileBinaryArray = Builder.getFileBinaryArray(builder);
        this.fileStreamSize = Builder.getFileStreamSize(builder);
        this.fileName = Builder.getFileName(builder);
        // Every upload is sent without a watermark, not exclusive to the dealer, with no tags, no
        // rotation and an empty album id.
        this.watermark = false;
        this.exclusiveToDealer = false;
        this.tagsXml = null;
        this.rotate = 0;
        this.albumId = "";
    }

    /**
     * Each setter stores one value and returns this for chaining; the static getters below let the
     * request constructor read the private fields.
     */
    public static class Builder {
        private String partnerSourceId;
        private String merchantId;
        private String userId;
        private String fileBinaryArray;
        private String fileStreamSize;
        private String fileName;

        public UploadImageRequest build() {
            return new UploadImageRequest(this);
        }

        /**
         * Each setter stores its argument as given and replaces any earlier value, so the last
         * call wins.
         */
        public Builder partnerSourceID(@NonNull final String partnerSourceId) {
            this.partnerSourceId = partnerSourceId;
            return this;
        }
        public Builder merchantID(@NonNull final String merchantId) {
            this.merchantId = merchantId;
            return this;
        }
        public Builder userID(@NonNull final String userId) {
            this.userId = userId;
            return this;
        }
        public Builder fileBinaryArray(@NonNull final String fileBinaryArray) {
            this.fileBinaryArray = fileBinaryArray;
            return this;
        }
        public Builder fileStreamSize(@NonNull final String fileStreamSize) {
            this.fileStreamSize = fileStreamSize;
            return this;
        }
        public Builder fileName(@NonNull final String fileName) {
            this.fileName = fileName;
            return this;
        }

        static String getPartnerSourceId(Builder builder) {
            return builder.partnerSourceId;
        }

        static String getMerchantId(Builder builder) {
            return builder.merchantId;
        }

        static String getUserId(Builder builder) {
            return builder.userId;
        }

        static String getFileBinaryArray(Builder builder) {
            return builder.fileBinaryArray;
        }

        static String getFileStreamSize(Builder builder) {
            return builder.fileStreamSize;
        }

        static String getFileName(Builder builder) {
            return builder.fileName;
        }
    }
}
