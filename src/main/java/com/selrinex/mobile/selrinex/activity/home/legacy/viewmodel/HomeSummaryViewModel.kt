/*
 * Base for the summary card in the home list, always of the SUMMARY type and built from an
 * optional customer summary response and an authentication flag. Subclasses provide the color,
 * text, number and image resources. This class turns those resources into a resolved text color, a
 * vector image tinted with that color, and a dollar sign visibility.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

abstract class HomeSummaryViewModel(val response: GetCustomerSummaryResponse?, protected val isAuthenticated: Boolean) :
    HomeItem(R.layout.view_home_summary_card) {
    @get:ColorRes
    abstract val textColorResId: Int
    abstract val mainTextResId: Int
    abstract val subTextResId: Int
    abstract val mainNumber: String
    abstract fun getMainText(context: Context): String?
    abstract fun getSubText(context: Context): String?

    @get:DrawableRes
    abstract val imageResourceId: Int

    /**
     * Subclasses set this to true to show the dollar sign. It starts false, so
     * getDollarSignVisibility returns GONE until a subclass changes it.
     */
    protected var showDollarSign = false
    fun getTextColor(context: Context): Int {
        return ContextCompat.getColor(context, textColorResId)
    }

    fun getDollarSignVisibility(): Int {
        return if (showDollarSign) View.VISIBLE else View.GONE
    }

    abstract val summaryCardType: SummaryCardType
    fun getVectorDrawable(context: Context): Drawable? {
        val drawable =
            VectorDrawableCompat.create(context.resources, imageResourceId, null) ?: return null
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource. A vector that cannot be created makes the
        // method return null earlier.
        DrawableCompat.setTint(drawable.mutate(), getTextColor(context))
        return drawable
    }

    override val type: Type = Type.SUMMARY

    /**
     * Computed once during construction. It is false when there is no response and true only when
     * the last trip savings are strictly above zero.
     */
    protected val isLastTripSavingsGreaterThanZero: Boolean = response != null && response.getLastTripSavings() > 0

}
