/*
 * A header view whose layout is inflated directly into this FrameLayout, with the title text
 * removed from touch accessibility at inflation and the close button wired by the caller.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selrinex.mobile.core.base.ui.removeTouchAccessibility
import com.selrinex.mobile.selrinex.databinding.OrdersReceiptsBinding

class CloseableHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        OrdersReceiptsBinding.inflate(LayoutInflater.from(context), this, true).apply {
            screenTitleText.removeTouchAccessibility()
        }

    /**
     * Each call replaces any earlier close handler, since a view keeps only one click listener.
     */
    fun setOnCloseListener(onClose: () -> Unit) {
        binding.closeButton.setOnClickListener { onClose() }
    }
}
