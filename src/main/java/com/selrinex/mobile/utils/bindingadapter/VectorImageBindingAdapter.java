/*
 * Lets layouts set an ImageView's image from a drawable resource id through the vectorImage
 * attribute.
 */
package com.selrinex.mobile.utils.bindingadapter;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * App specific binding adapter that sets a vector drawable resource on an ImageView.
 */
public class VectorImageBindingAdapter {

    @BindingAdapter("vectorImage")
    public static void setVectorImage(@NonNull ImageView view, @DrawableRes int drawableRes) {
        // A resource id of 0 leaves the view unchanged, as does a drawable that cannot be created,
        // so the view keeps whatever image it already shows.
        if (drawableRes != 0) {
            Resources resources = view.getContext().getResources();
            VectorDrawableCompat vector = VectorDrawableCompat
                    .create(resources, drawableRes, null);
            if(vector != null) {
                view.setImageDrawable(vector);
            }
        }
    }

}
