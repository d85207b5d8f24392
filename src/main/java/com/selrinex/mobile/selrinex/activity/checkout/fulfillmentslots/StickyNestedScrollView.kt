package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The slots screen's scrolling content (it scrolls to the picked time).
 */
class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs)
