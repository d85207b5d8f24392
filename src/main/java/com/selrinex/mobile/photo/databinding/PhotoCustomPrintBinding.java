/*
 * Binds the activity_photo_custom_print layout, rooted at a RelativeLayout, to typed fields for
 * the custom print screen. bind checks eight ids in order. Three of them are include roots, each
 * wrapped in its own binding object, so the finish picker, footer and custom toolbar are reached
 * through nested bindings. The rotate button, size list, photo view and quantity picker are direct
 * fields. The app bar Toolbar must be present but gets no field. A missing id stops the search and
 * is thrown as a NullPointerException naming it.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoSizeChoiceList;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintQuantityPicker;
import com.selrinex.mobile.photo.view.customprint.PhotoCustomPrintView;

/**
 * Represents the binding class for activity_photo_custom_print
 *
 * @see R.layout#activity_photo_custom_print
 */
public final class PhotoCustomPrintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the view found under finish_picker_include; its getRoot returns that same view.
     */
    @NonNull
    public final PhotoPrintFinishPickerBinding finishPicker;

    @NonNull
    public final PhotoCustomPrintFooterBinding footer;

    @NonNull
    public final PhotoCustomPrintAppBarBinding customToolbar;

    @NonNull
    public final ImageButton rotateAction;

    @NonNull
    public final PhotoSizeChoiceList sizeChoiceList;

    @NonNull
    public final PhotoCustomPrintView photoView;

    @NonNull
    public final PhotoCustomPrintQuantityPicker quantityPicker;

    private PhotoCustomPrintBinding(@NonNull RelativeLayout rootView,
                                    @NonNull Toolbar appBar,
                                    @NonNull PhotoPrintFinishPickerBinding finishPicker,
                                    @NonNull PhotoCustomPrintFooterBinding footer,
                                    @NonNull PhotoCustomPrintAppBarBinding customToolbar,
                                    @NonNull ImageButton rotateAction,
                                    @NonNull PhotoSizeChoiceList sizeChoiceList,
                                    @NonNull PhotoCustomPrintView photoView,
                                    @NonNull PhotoCustomPrintQuantityPicker quantityPicker) {
        this.rootView = rootView;
        this.finishPicker = finishPicker;
        this.footer = footer;
        this.customToolbar = customToolbar;
        this.rotateAction = rotateAction;
        this.sizeChoiceList = sizeChoiceList;
        this.photoView = photoView;
        this.quantityPicker = quantityPicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoCustomPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and its layout_ attributes
        // have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoCustomPrintBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by addView, not by the inflater, so a true value needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_custom_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoCustomPrintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.finish_picker_include;
            // Found as a plain View because it is an include root; its type is checked by the
            // nested bind.
            View finishPicker = ViewBindings.findChildViewById(rootView, id);
            if (finishPicker == null) {
                break missingId;
            }
            // The nested bind runs now and casts the view to PhotoPrintFinishPicker. Its own
            // missing-view error for ids inside the include leaves this method directly, not
            // through missingId, and before any later sibling is checked.
            PhotoPrintFinishPickerBinding binding_finishPicker = PhotoPrintFinishPickerBinding.bind(finishPicker);

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The footer, and the custom toolbar after it, follow the same pattern: the include
            // root is found here and handed to its own binding's bind.
            PhotoCustomPrintFooterBinding binding_footer = PhotoCustomPrintFooterBinding.bind(footer);

            id = R.id.photo_custom_toolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            PhotoCustomPrintAppBarBinding binding_customToolbar = PhotoCustomPrintAppBarBinding.bind(customToolbar);

            id = R.id.photo_rotate_action;
            ImageButton rotateAction = ViewBindings.findChildViewById(rootView, id);
            if (rotateAction == null) {
                break missingId;
            }

            id = R.id.photo_size_choice_list;
            PhotoSizeChoiceList sizeChoiceList = ViewBindings.findChildViewById(rootView, id);
            if (sizeChoiceList == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoCustomPrintView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.quantity_picker;
            // This is the last lookup; reaching the return below means all eight ids were found.
            PhotoCustomPrintQuantityPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
            if (quantityPicker == null) {
                break missingId;
            }

            // The RelativeLayout cast is the final check, made after every child has been found.
            return new PhotoCustomPrintBinding((RelativeLayout) rootView, appBar,
                    binding_finishPicker,
                    binding_footer,
                    binding_customToolbar,
                    rotateAction,
                    sizeChoiceList,
                    photoView,
                    quantityPicker);
        }
        // id still holds the lookup that failed, so the message names it. For example, it reports
        // photo_view if that is the first absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
