/*
 * Kotlin helpers that inflate a layout through DataBindingUtil and return its generated binding,
 * typed by the caller's T. They come either as a LayoutInflater extension or as a plain function
 * that takes the inflater first.
 */
package com.selrinex.mobile.utils.bindingadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> LayoutInflater.inflateBinding(@LayoutRes layoutRes: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    DataBindingUtil.inflate<T>(this, layoutRes, parent, attachToParent)

/** The same inflation with the inflater passed first, as most screens call it. */
@JvmName("inflateBindingWith")
fun <T : ViewDataBinding> inflateBinding(inflater: LayoutInflater, @LayoutRes layoutRes: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    inflater.inflateBinding(layoutRes, parent, attachToParent)
