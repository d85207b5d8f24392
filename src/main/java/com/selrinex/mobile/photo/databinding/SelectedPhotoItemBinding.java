/*
 * Binds a selected-photo item with a ConstraintLayout root, a name text that ellipsizes and a
 * zoomable thumbnail. bind uses the root itself as rootLayout, so both root fields point at the
 * same view. bind also requires a check-mark image and a fullscreen image to be present under the
 * root. There is no inflate method, so callers pass a view that is already built.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;
import com.selrinex.mobile.widget.ZoomableImageView;

public final class SelectedPhotoItemBinding implements ViewBinding {

    /**
     * The same object as rootLayout.
     */
    @NonNull
    private final ConstraintLayout mRootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FullWordEllipsisTextView selectedPhotoName;

    @NonNull
    public final ZoomableImageView selectedPhotoThumbnail;

    private SelectedPhotoItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout rootLayout, @NonNull ImageView selectedPhotoCheckMark,
                                     @NonNull ImageView selectedPhotoFullscreen,
                                     @NonNull FullWordEllipsisTextView selectedPhotoName,
                                     @NonNull ZoomableImageView selectedPhotoThumbnail) {
        this.mRootView = rootView;
        this.rootLayout = rootLayout;
        this.selectedPhotoName = selectedPhotoName;
        this.selectedPhotoThumbnail = selectedPhotoThumbnail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static SelectedPhotoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs first, so a root of another type throws ClassCastException before any
            // lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // If either the check mark or the fullscreen image is absent, bind throws, just as it
            // does for the views kept in fields.
            id = R.id.selected_photo_checkMark;
            ImageView selectedPhotoCheckMark = ViewBindings.findChildViewById(rootView, id);
            if (selectedPhotoCheckMark == null) {
                break missingId;
            }

            id = R.id.selected_photo_fullscreen;
            ImageView selectedPhotoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (selectedPhotoFullscreen == null) {
                break missingId;
            }

            // The name view must be a FullWordEllipsisTextView. findChildViewById's generic return
            // is cast to the declared type, so a plain TextView with this id fails with
            // ClassCastException.
            id = R.id.selected_photo_name;
            FullWordEllipsisTextView selectedPhotoName = ViewBindings.findChildViewById(rootView, id);
            if (selectedPhotoName == null) {
                break missingId;
            }

            id = R.id.selected_photo_thumbnail;
            ZoomableImageView selectedPhotoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (selectedPhotoThumbnail == null) {
                break missingId;
            }

            // rootView and rootLayout are passed as the same view.
            return new SelectedPhotoItemBinding((ConstraintLayout) rootView, rootLayout,
                    selectedPhotoCheckMark, selectedPhotoFullscreen, selectedPhotoName,
                    selectedPhotoThumbnail);
        }
        // id holds the first lookup that failed, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
