/*
 * Loads remote or resource images into ImageViews with Picasso, as binding adapters or static
 * calls. Each method first checks whether the url is null or blank and, where it takes one,
 * whether the drawable resource is nonzero, and sends a request only for the cases it matches.
 * loadImageWithCallback also passes Picasso's outcome on to an ImageLoadCallback.
 */
package com.selrinex.mobile.core.design

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.core.design.widget.picasso.PicassoImageTransform
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

object ImageViewBindings {

    /**
     * Gets the outcome of a loadImageWithCallback request.
     */
    interface ImageLoadCallback {
        fun imageLoadSuccess()
        fun imageLoadFailed()
    }

    @JvmStatic
    fun loadPlaceholderImage(view: ImageView, url: String?, @DrawableRes placeholderRes: Int) {
        when {
            // Both branches need a nonzero placeholderRes, so with 0 no request is made, even for
            // a valid url.
            !url.isNullOrBlank() && placeholderRes != 0 -> Picasso.get().load(url).placeholder(placeholderRes)
                .transform(PicassoImageTransform()).into(view)

            // When the url is blank, the placeholder itself is loaded, through the same transform.
            url.isNullOrBlank() && placeholderRes != 0 -> Picasso.get().load(placeholderRes)
                .transform(PicassoImageTransform()).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        // A null or blank url sends no request and leaves the current drawable in place.
        if (!url.isNullOrBlank()) Picasso.get().load(url).into(view)
    }

    /* used when an image is set, but needs to know when it's done loading */
    @JvmStatic
    @BindingAdapter("imageUrl", "imageLoadCallback")
    fun loadImageWithCallback(view: ImageView, url: String?, imageLoadCallback: ImageLoadCallback) {
        // With a blank url neither callback method is ever called, so callers cannot rely on
        // hearing back.
        if (!url.isNullOrBlank()) Picasso.get().load(url).into(
            view,
            object : Callback {
                override fun onSuccess() {
                    imageLoadCallback.imageLoadSuccess()
                }

                override fun onError(e: Exception) {
                    imageLoadCallback.imageLoadFailed()
                }
            }
        )
    }

    /* loads the url with the given error image, or the error image itself when the url is blank */
    @JvmStatic
    @BindingAdapter("imageUrl", "errorImageResource")
    fun loadErrorImage(view: ImageView, url: String?, @DrawableRes errorRes: Int) {
        when {
            !url.isNullOrBlank() && errorRes != 0 -> Picasso.get().load(url).error(errorRes).into(view)
            // When the url is blank, the error drawable is loaded directly, in place of a failed
            // load.
            url.isNullOrBlank() && errorRes != 0 -> Picasso.get().load(errorRes).into(view)
        }
    }
}
