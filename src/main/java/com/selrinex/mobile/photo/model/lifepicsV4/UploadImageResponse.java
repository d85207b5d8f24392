package com.selrinex.mobile.photo.model.lifepicsV4;

/**
 * Response from uploading an image to LifePics: the id the uploaded image is known by there.
 */
@SuppressWarnings("SpellCheckingInspection")
public class UploadImageResponse {

    @com.google.gson.annotations.SerializedName("ImageID")
    public String imageId;
}
