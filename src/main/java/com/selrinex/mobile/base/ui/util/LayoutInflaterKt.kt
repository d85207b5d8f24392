/*
 * Shortcuts for getting a LayoutInflater from a Context or a View and for inflating layouts into a
 * ViewGroup.
 */
package com.selrinex.mobile.base.ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun Context.inflaterOf(): LayoutInflater = LayoutInflater.from(this)

val View.layoutInflater: LayoutInflater
    get() = context.inflaterOf()

/**
 * Inflates without attaching so the view can be inserted at the given index, then returns the
 * inflated view.
 */
fun ViewGroup.inflateAndAdd(@LayoutRes layoutRes: Int, index: Int): View = inflateView(layoutRes, false).also { addView(it, index) }

fun ViewGroup.inflateView(@LayoutRes layoutId: Int, attachToRoot: Boolean): View = layoutInflater.inflate(layoutId, this, attachToRoot)
