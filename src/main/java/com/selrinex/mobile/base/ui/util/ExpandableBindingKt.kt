/*
 * Data binding adapter for "expanded" that rotates a view to 180 degrees when expanded, or back to
 * 0, over 250 ms. It also sets a content description that matches the new state.
 */
@file:JvmName("ExpandableBindingKt")

package com.selrinex.mobile.base.ui.util

import android.view.View
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.core.base.ui.BaseUiResources

@BindingAdapter("expanded")
fun View.setExpanded(expanded: Boolean) {
    animate().rotation(if (expanded) 180f else 0f)
        .setDuration(250L)

    contentDescription = context.getString(
        if (expanded) {
            BaseUiResources.expandedContentDescription
        } else {
            BaseUiResources.collapsedContentDescription
        }
    )
}
