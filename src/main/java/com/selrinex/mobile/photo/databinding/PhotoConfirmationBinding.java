/*
 * Holds typed references into the activity_photo_confirmation layout, whose root must be a
 * ScrollView. The inflate methods create the layout and hand its root to bind. bind looks up
 * eleven child views by id in a fixed order and builds the binding only if every one is found. The
 * first missing id ends the search and is reported by resource name in a NullPointerException.
 * Only five of the found views are kept as public fields: the date, done button, price,
 * confirmation number and pickup location.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoConfirmationDateView;

/**
 * Represents the binding class for activity_photo_confirmation
 *
 * @see R.layout#activity_photo_confirmation
 */
public final class PhotoConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final PhotoConfirmationDateView dateView;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView orderConfirmationNumber;

    @NonNull
    public final TextView pickupLocationValue;

    /**
     * Receives every view that bind checked, including ones with no field. Each of them must
     * therefore exist in the layout for binding to succeed.
     */
    private PhotoConfirmationBinding(@NonNull ScrollView rootView,
                                     @NonNull PhotoConfirmationDateView dateView,
                                     @NonNull TextView estimatedPriceSubtext,
                                     @NonNull TextView estimatedPriceTitle,
                                     @NonNull TextView orderReadyTimeText,
                                     @NonNull Button doneButton, @NonNull TextView price,
                                     @NonNull ImageView photoIcon,
                                     @NonNull TextView orderConfirmationNumber,
                                     @NonNull TextView pickupLocationLabel,
                                     @NonNull TextView pickupLocationValue,
                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.doneButton = doneButton;
        this.price = price;
        this.orderConfirmationNumber = orderConfirmationNumber;
        this.pickupLocationValue = pickupLocationValue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is done
        // separately, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_photo_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root has already been added to the parent whenever attachToParent
        // was true.
        return bind(root);
    }

    @NonNull
    public static PhotoConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block to the throw below. The return inside the
        // block runs only when all lookups succeed.
        missingId:
        {
            id = R.id.date_view;
            // The result is cast to the variable's type. An id bound to a different view class
            // therefore throws ClassCastException instead of the missing-view error.
            PhotoConfirmationDateView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.estimated_price_subtext;
            TextView estimatedPriceSubtext = ViewBindings.findChildViewById(rootView, id);
            if (estimatedPriceSubtext == null) {
                break missingId;
            }

            id = R.id.estimated_price_title;
            TextView estimatedPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (estimatedPriceTitle == null) {
                break missingId;
            }

            id = R.id.order_ready_time_text;
            TextView orderReadyTimeText = ViewBindings.findChildViewById(rootView, id);
            if (orderReadyTimeText == null) {
                break missingId;
            }

            id = R.id.photo_confirmation_done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.photo_confirmation_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.photo_icon;
            ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
            if (photoIcon == null) {
                break missingId;
            }

            id = R.id.photo_order_confirmation_number;
            TextView orderConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderConfirmationNumber == null) {
                break missingId;
            }

            id = R.id.pickup_location_label;
            TextView pickupLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationLabel == null) {
                break missingId;
            }

            id = R.id.pickup_location_value;
            TextView pickupLocationValue = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationValue == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException here, after all child
            // lookups have passed.
            return new PhotoConfirmationBinding((ScrollView) rootView, dateView,
                    estimatedPriceSubtext, estimatedPriceTitle, orderReadyTimeText, doneButton,
                    price, photoIcon, orderConfirmationNumber, pickupLocationLabel,
                    pickupLocationValue, title);
        }
        // Only the first missing id is named, since lookups stop at the first failure. For
        // example, a layout lacking both title and date_view reports date_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
