package com.selrinex.mobile.photo.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Keep;

import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Rotation;

import timber.log.Timber;

/**
 * Static helpers that rotate, crop and scale bitmaps; every method returns a Bitmap from the
 * Bitmap factory methods, so the caller owns both source and result.
 */
public class BitmapUtils {

    /**
     * rotate and crop bitmap
     *
     * @param bitmapData bitmap data to rotate and crop
     * @param cropData   crop data before rotation
     * @param rotation   rotation to apply to bitmap after crop
     * @return rotated and cropped bitmap
     */
    public static Bitmap rotateAndCrop(Bitmap bitmapData, CropData cropData, Rotation rotation) {
        
        //  cropping data is in relative coordinates
        
        Bitmap resultData;
        int rotateWidth;
        int rotateLeft;
        int rotateHeight;
        int rotateTop;
    
        Matrix rotateOnly = new Matrix();
        rotateOnly.preRotate(rotation.getValue());

        int originalWidth = bitmapData.getWidth();
        int originalHeight = bitmapData.getHeight();

        boolean straightRotation = rotation == Rotation.ZERO || rotation == Rotation.ONE_EIGHTY;

        if (straightRotation) {
            // Relative crop values times pixel size, floored; e.g. 0.5 * 1001 gives 500, so the
            // crop can lose up to one pixel per edge.
            rotateWidth = (int) Math.floor(cropData.percentWidth * originalWidth);
            rotateHeight = (int) Math.floor(cropData.percentHeight * originalHeight);
            rotateLeft = (int) Math.floor(cropData.percentLeftOffset * originalWidth);
            rotateTop = (int) Math.floor(cropData.percentTopOffset   * originalHeight);
            if(rotation == Rotation.ONE_EIGHTY) {
                // At 180 degrees the crop is mirrored on both axes; e.g. height 1000, crop height
                // 300 at top 100 gives top 600.
                rotateTop = originalHeight - rotateHeight - rotateTop;
                rotateLeft = originalWidth - rotateWidth - rotateLeft;
            }
        } else {
            // if rotated 90 or 270 degrees, width means height and vice versa
            rotateHeight = (int) Math.floor(cropData.percentWidth * originalHeight);
            rotateWidth = (int) Math.floor(cropData.percentHeight * originalWidth);
            rotateTop = (int) Math.floor(cropData.percentLeftOffset   * originalHeight);
            rotateLeft = (int) Math.floor(cropData.percentTopOffset * originalWidth);
            // compensate for difference in coordinates for rotation
            if(rotation == Rotation.NINETY) {
                // For 90 degrees only the horizontal origin is mirrored; the vertical origin is
                // used as computed.
                rotateLeft = originalWidth - rotateWidth - rotateLeft;
            }
            if(rotation == Rotation.TWO_SEVENTY) {
                // For 270 degrees only the vertical origin is mirrored; the horizontal origin is
                // used as computed.
                rotateTop = originalHeight - rotateHeight - rotateTop;
            }
        }

        // Negative origins are clamped to zero and sizes capped at the bitmap size; an origin plus
        // size past the edge is not clamped and lands in the catch below.
        int maxWidthOrigin = Math.max(0, rotateLeft);
        int minWidthSize = Math.min(rotateWidth, originalWidth);
        int maxHeightOrigin = Math.max(0, rotateTop);
        int minHeightSize = Math.min(rotateHeight, originalHeight);

        // a crop spanning the full dimension starts at the edge
        if (minWidthSize == originalWidth) {
            maxWidthOrigin = 0;
        }
        if (minHeightSize == originalHeight) {
            maxHeightOrigin = 0;
        }
    
        try {
            // The rotation is applied after the crop region is taken from the unrotated source,
            // with filtering on.
            resultData = Bitmap.createBitmap(bitmapData, maxWidthOrigin, maxHeightOrigin,
                    minWidthSize, minHeightSize, rotateOnly, true);
        } catch (IllegalArgumentException e) {
            // On a bad region the source is returned unchanged, uncropped and unrotated, so
            // callers can receive the same instance they passed in.
            resultData = bitmapData;
            Timber.e(e, "Oops! Failed to crop bitmap");
        }
        
        Timber.d("rotate and cropping per dims: (%s,%s) - (%s,%s) at %s degrees",
                maxWidthOrigin, maxHeightOrigin,
                minWidthSize, minHeightSize,
                rotation.getValue());

        return resultData;
    }

    /**
     * Rotate bitmap at center point
     *
     * @param source original bitmap passed into method
     * @param degrees amount to rotate bitmap by
     * @return Rotated Bitmap (new bitmap to be returned)
     */
    public static Bitmap rotateBitmap(Bitmap source, int degrees) {

        // Zero degrees returns the same instance rather than a copy.
        if (degrees == 0) {
            return source;
        }

        // origin point
        Matrix matrix = new Matrix();

        // Rotates about the rounded center; Bitmap.createBitmap with a matrix sizes the result to
        // the rotated bounds.
        matrix.postRotate(degrees,
                Math.round((source.getWidth() / 2.0)),
                Math.round((source.getHeight() / 2.0)));

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, false);
    }

    /**
     * Scales bitmap by the scale factor passed
     *
     * @param source     source bitmap to resized
     * @param scaleRatio factor to scale by
     * @return scaled Bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap source, float scaleRatio) {
        // Floored, so a ratio small enough yields 0, which createScaledBitmap rejects.
        int width = (int) Math.floor(source.getWidth() * scaleRatio);
        int height = (int) Math.floor(source.getHeight() * scaleRatio);
        return resizeBitmap(source, width, height);
    }

    /**
     * Crop bitmap image
     * @param bitmap bitmap to crop
     * @param left left side pixel coordinate
     * @param top top pixel coordinate
     * @param width width to crop to
     * @param height height to crop to
     * @return bitmap cropped
     */
    @Keep
    public static Bitmap cropImage(Bitmap bitmap, int left, int top, int width, int height) {
       return  Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * Resizes a bitmap to a specific dimension in pixels.
     *
     * @param source    input bitmap to be resized
     * @param newWidth  size you want the width of the image to be
     * @param newHeight size you want the height of the image to be
     * @return resized bitmap
     */
    public static Bitmap resizeBitmap(Bitmap source, int newWidth, int newHeight) {
        // actually do the resizing
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, false);
    }


}
