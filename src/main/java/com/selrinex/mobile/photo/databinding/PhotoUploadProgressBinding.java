/*
 * Binds the upload-progress screen under a RelativeLayout root: a cancel button, a main loading
 * message and a secondary loading message. inflate builds the view detached, adds it to the parent
 * only when asked, and binds the new root, so getRoot returns the screen's own view. bind requires
 * the given root to be a RelativeLayout that contains all three ids.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class PhotoUploadProgressBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout mRootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView photoLoadingMessage;

    @NonNull
    public final TextView photoLoadingSubmessage;

    private PhotoUploadProgressBinding(@NonNull RelativeLayout rootView,
                                       @NonNull Button cancelButton, @NonNull TextView photoLoadingMessage,
                                       @NonNull TextView photoLoadingSubmessage) {
        this.mRootView = rootView;
        this.cancelButton = cancelButton;
        this.photoLoadingMessage = photoLoadingMessage;
        this.photoLoadingSubmessage = photoLoadingSubmessage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static PhotoUploadProgressBinding bind(@NonNull View rootView) {
        // Set before each lookup so that it names the view missing when the block is left early.
        int id;
        missingId:
        {
            // The cancel button is looked up first, so a missing button is reported even if the
            // message texts are also absent.
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.photo_loading_message;
            TextView photoLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (photoLoadingMessage == null) {
                break missingId;
            }

            id = R.id.photo_loading_submessage;
            TextView photoLoadingSubmessage = ViewBindings.findChildViewById(rootView, id);
            if (photoLoadingSubmessage == null) {
                break missingId;
            }

            // The root is cast only here. A non-RelativeLayout root fails with ClassCastException
            // after the three children have been found.
            return new PhotoUploadProgressBinding((RelativeLayout) rootView, cancelButton,
                    photoLoadingMessage, photoLoadingSubmessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the view's resource name, not a null field, is how a layout
        // mismatch shows up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhotoUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params while leaving the choice of adding it to the caller.
        View root = inflater.inflate(R.layout.fragment_photo_upload_progress, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
