/*
 * Describes one printed flyer page as Gson reads it: its number, image URL, and its position and
 * size as left, top, width and height.
 */
package com.selrinex.mobile.serverapi.response.weeklyAd;

import android.graphics.RectF;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

public class WeeklyAdPrintPage {
    @SerializedName("page")
    public int page;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("image_400h_url")
    public String image;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("width")
    public float width;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("height")
    public float height;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("top")
    public float top;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @SerializedName("left")
    public float left;

    /**
     * Right and bottom are derived, e.g. left 0, top 0, width 400, height 600 gives (0, 0, 400,
     * 600).
     */
    public RectF getPageRectangle() {
        return new RectF(left, top, left + width, top + height);
    }

    public String getImage() {
        return image;
    }

    public float getLeft() {
        return left;
    }

    /**
     * Same right edge as getPageRectangle, left plus width.
     */
    public float getRight() {
        return left + width;
    }
}
