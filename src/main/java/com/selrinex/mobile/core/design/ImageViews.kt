package com.selrinex.mobile.core.design

import android.widget.ImageView
import androidx.annotation.DrawableRes

// The image loads of ImageViewBindings in the forms Kotlin callers import from the package.

fun ImageView.loadErrorImage(url: String?, @DrawableRes errorRes: Int) = ImageViewBindings.loadErrorImage(this, url, errorRes)

@JvmName("loadErrorImageInto")
fun loadErrorImage(view: ImageView, url: String?, @DrawableRes errorRes: Int) = ImageViewBindings.loadErrorImage(view, url, errorRes)
