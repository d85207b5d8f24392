package com.selrinex.mobile.core.design.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The recycler library's list divider that draws no divider under the rows of an excluded range of
 * adapter positions (the scan-and-pay basket leaves its last row without one).
 */
class ExcludedRangeDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    private var excluded = IntRange.EMPTY
    private var divider: Drawable? = null

    override fun setDrawable(drawable: Drawable) {
        super.setDrawable(drawable)
        divider = drawable
    }

    fun setExcludedRange(from: Int, to: Int) {
        excluded = from..to
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) in excluded) outRect.setEmpty()
        else super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) in excluded) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
