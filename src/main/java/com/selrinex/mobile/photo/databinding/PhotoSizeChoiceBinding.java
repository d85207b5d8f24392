/*
 * Binds a size-choice list item under a RelativeLayout root: a quantity text, a size label and a
 * thumbnail. inflate builds the item without attaching it, adds it to the parent only when asked,
 * and binds the new item root. Here the root is the item's own view, not the parent. bind casts
 * the given view to RelativeLayout, so it works only on trees with that root type.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class PhotoSizeChoiceBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout mRootView;

    @NonNull
    public final TextView photoSizeChoiceQuantity;

    @NonNull
    public final TextView photoSizeLabel;

    @NonNull
    public final ImageView photoSizeThumbnail;

    private PhotoSizeChoiceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView photoSizeChoiceQuantity, @NonNull TextView photoSizeLabel,
                                   @NonNull ImageView photoSizeThumbnail) {
        this.mRootView = rootView;
        this.photoSizeChoiceQuantity = photoSizeChoiceQuantity;
        this.photoSizeLabel = photoSizeLabel;
        this.photoSizeThumbnail = photoSizeThumbnail;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static PhotoSizeChoiceBinding bind(@NonNull View rootView) {
        // Lookups run in the order quantity, label, thumbnail. The first one that fails leaves its
        // id here for the error message.
        int id;
        missingId:
        {
            id = R.id.photo_size_choice_quantity;
            TextView photoSizeChoiceQuantity = ViewBindings.findChildViewById(rootView, id);
            if (photoSizeChoiceQuantity == null) {
                break missingId;
            }

            id = R.id.photo_size_label;
            TextView photoSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (photoSizeLabel == null) {
                break missingId;
            }

            id = R.id.photo_size_thumbnail;
            ImageView photoSizeThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (photoSizeThumbnail == null) {
                break missingId;
            }

            // The cast happens only after all three children are found, so a root of another type
            // throws ClassCastException here, not at the start.
            return new PhotoSizeChoiceBinding((RelativeLayout) rootView, photoSizeChoiceQuantity,
                    photoSizeLabel, photoSizeThumbnail);
        }
        // Reached only through a break, so id always names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhotoSizeChoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent's layout params
        // without adding the view. This suits lists that add item views themselves.
        View root = inflater.inflate(R.layout.list_item_photo_size_choice, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is bound, not parent, so the fields point into this item only.
        return bind(root);
    }

}
