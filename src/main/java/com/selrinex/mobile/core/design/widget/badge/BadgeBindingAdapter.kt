package com.selrinex.mobile.core.design.widget.badge

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.selrinex.mobile.selrinex.R

/** Count badges on toolbar items and buttons (the cart's item count). */
object BadgeBindingAdapter {

    @JvmStatic
    fun attachBadge(toolbar: Toolbar, @IdRes menuItemId: Int, badge: BadgeDrawable) {
        BadgeUtils.attachBadgeDrawable(badge, toolbar, menuItemId)
    }

    /** Shows the count on the view's badge (made on first use); a count of 0 or less hides it. */
    @JvmStatic
    fun setBadgeCount(view: View, count: Int) {
        val badge = view.getTag(R.id.badge_drawable) as? BadgeDrawable
            ?: BadgeDrawable.create(view.context).also { view.setTag(R.id.badge_drawable, it) }
        badge.number = count
        badge.isVisible = count > 0
        // The badge is placed once the view has its size.
        view.post { BadgeUtils.attachBadgeDrawable(badge, view) }
    }

    @JvmStatic
    fun bindCartIconItemCount(view: View, count: Int) = setBadgeCount(view, count)
}

fun View.setBadgeCount(count: Int) = BadgeBindingAdapter.setBadgeCount(this, count)
