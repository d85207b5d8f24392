/*
 * Builds the Intents that open each photo screen, the photo upload service, the store screen
 * filtered to photo, and the system image picker. Every method is a static factory with no shared
 * state. Screen data travels as string-keyed extras, so each receiving activity must read the same
 * key with the same type written here. The boolean extras LAST_SELECTED_PHOTOS and SHOW_HISTORY
 * are only put when true, so receivers must treat their absence as false.
 */
package com.selrinex.mobile.photo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.activity.store.StoreIntents;
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.service.PhotoUploadService;

import java.util.Date;
import java.util.TimeZone;

/**
 * Photo module related intents
 */
public class PhotoIntents {
    @NonNull
    public static Intent orderDetailIntent(@NonNull Context context,
                                           String confirmationNumber,
                                           String locationNumber,
                                           Date orderDate,
                                           double estimatedPrice,
                                           boolean isDone) {

        // The order date is sent as formatted text, not as a Date. It is rendered with
        // DateFormats.DATE_FORMAT in the device's default time zone, so the receiver must parse it
        // with that same format.
        Intent result = new Intent(context, PhotoOrderDetailActivity.class);
        result.putExtra("com.selrinex.intent.extra.PHOTO_CONFIRMATION_NUMBER", confirmationNumber);
        result.putExtra("com.selrinex.intent.extra.PICKUP_LOCATION", locationNumber);
        result.putExtra("com.selrinex.intent.extra.PHOTO_ORDER_DATE",
                        DateUtils.formatDateInZone(orderDate, DateFormats.DATE_FORMAT, TimeZone.getDefault()));
        // Put as a double, so the receiving screen has to read it with a double getter.
        // confirmationIntent writes the same key with the same type.
        result.putExtra("com.selrinex.intent.extra.PHOTO_ESTIMATED_PRICE", estimatedPrice);
        // Status is sent as one of two fixed strings: "orderComplete" when isDone is true and
        // "orderProcessing" otherwise.
        result.putExtra("com.selrinex.intent.extra.PHOTO_ORDER_STATUS",
                        (isDone) ? "orderComplete" :
                                "orderProcessing");
        return result;
    }

    @NonNull
    public static Intent confirmationIntent(@NonNull Context context,
                                            boolean hasLargePhotos, double estimatedPrice, String confirmationNumber,
                                            String locationNumber) {
        Intent result = new Intent(context, PhotoConfirmationActivity.class);
        result.putExtra("com.selrinex.intent.extra.PHOTO_HAS_LARGE_PHOTOS", hasLargePhotos);
        result.putExtra("com.selrinex.intent.extra.PHOTO_ESTIMATED_PRICE", estimatedPrice);
        result.putExtra("com.selrinex.intent.extra.PHOTO_CONFIRMATION_NUMBER", confirmationNumber);
        result.putExtra("com.selrinex.intent.extra.PICKUP_LOCATION", locationNumber);
        return result;
    }

    @NonNull
    public static Intent customPrintIntent(@NonNull Context context) {
        // Opens the same screen with no preselection: passing false leaves the
        // LAST_SELECTED_PHOTOS extra out entirely.
        return customPrintIntentWithSelection(context, false);
    }

    @NonNull
    public static Intent customPrintIntentWithSelection(@NonNull Context context, boolean preselect) {
        Intent result = new Intent(context, PhotoCustomPrintActivity.class);
        if (preselect) {
            result.putExtra("com.selrinex.intent.extra.LAST_SELECTED_PHOTOS", true);
        }
        return result;
    }

    @NonNull
    public static Intent customPrintReviewIntent(@NonNull Context context) {
        return new Intent(context, PhotoCustomPrintReviewActivity.class);
    }

    @NonNull
    public static Intent landingIntent(@NonNull Context context, boolean keepStack) {
        Intent intent = new Intent(context, PhotoLandingActivity.class);
        // With keepStack false, FLAG_ACTIVITY_CLEAR_TOP brings an existing landing instance in the
        // task to the top and finishes the activities above it. With true, the landing screen is
        // pushed on top of the current stack.
        if (!keepStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    @NonNull
    public static Intent historyLandingIntent(@NonNull Context context) {
        Intent intent = new Intent(context, PhotoLandingActivity.class);
        // Unlike landingIntent, the stack is always cleared here, and the landing screen also
        // receives the SHOW_HISTORY extra set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.selrinex.intent.extra.SHOW_HISTORY", true);
        return intent;
    }

    @NonNull
    public static Intent printOptionsIntent(@NonNull Context context) {
        return new Intent(context, PhotoPrintOptionsActivity.class);
    }

    @NonNull
    public static Intent printSummaryIntent(@NonNull Context context) {
        return new Intent(context, PhotoPrintSummaryActivity.class);
    }

    @NonNull
    public static Intent quickPrintIntent(@NonNull Context context) {
        return new Intent(context, PhotoQuickPrintActivity.class);
    }

    @NonNull
    public static Intent selectedImageDetailIntent(@NonNull Context context, @NonNull Photo photoDetail) {
        // The Photo is carried as an extra, which compiles only because Photo matches a Parcelable
        // or Serializable putExtra overload.
        return new Intent(context, PhotoSelectedImageDetailActivity.class)
                .putExtra("com.selrinex.intent.extra.PHOTO_IMAGE_DETAIL", photoDetail);
    }

    @NonNull
    public static Intent storePhotoIntent(@NonNull Context context, int storeId, int retailerId) {
        return StoreIntents.storeIntent(context, storeId, retailerId, StoreSearchType.Photo);
    }

    @NonNull
    public static Intent uploadServiceIntent(@NonNull Context context) {
        return new Intent(context, PhotoUploadService.class);
    }

    @NonNull
    public static Intent photoPickerIntent() {
        return new Intent().setType("image/*")
                           .setAction(Intent.ACTION_GET_CONTENT)
                           .addCategory(Intent.CATEGORY_OPENABLE)
                           .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    @NonNull
    public static Intent selectedPhotosIntent(@NonNull Context context, boolean preselect) {
        Intent result = new Intent(context, PhotoSelectedActivity.class);
        if (preselect) {
            result.putExtra("com.selrinex.intent.extra.LAST_SELECTED_PHOTOS", true);
        }
        return result;
    }
}
