/*
 * Base for home list cards that show a title, subtitle, action button and accent color. Subclasses
 * supply the text, the color resource and both tap handlers, and they can reach the nullable
 * callback through the protected field. getTopBorder provides a shared top border tinted with a
 * chosen color.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.selrinex.mobile.selrinex.R

abstract class HomeCardItem(
    @LayoutRes layoutResId: Int,
    protected val callback: HomeAuthenticatedViewModel.Callback?
) : HomeItem(layoutResId) {
    abstract val title: String?
    abstract val subtitle: String?
    abstract val actionButtonTitle: String?

    @get:ColorRes
    abstract val colorResId: Int
    abstract fun onActionButtonTapped()
    abstract fun onCardTapped()
    fun getTopBorder(context: Context, @ColorRes colorRes: Int): Drawable? {
        // getDrawable may return null, and the nullable cast keeps that null. The safe call then
        // skips setColor, so a missing drawable returns null instead of failing.
        val drawable = ContextCompat.getDrawable(context, R.drawable.home_card_top_border) as GradientDrawable?
        drawable?.setColor(ContextCompat.getColor(context, colorRes))
        return drawable
    }
}
