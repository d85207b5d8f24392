package com.selrinex.mobile.core.design.widget.cards

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.expandable.ExpandableWidget

/**
 * A card that shows only its header (the first view of its content) until tapped; a tap expands it
 * to show the rest of its content, another tap collapses it again.
 */
open class ExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), ExpandableWidget {

    private var expanded = false
    private var onExpandListener: (() -> Unit)? = null

    init {
        setOnClickListener { setExpanded(!expanded) }
        ViewCompat.setAccessibilityDelegate(this, ExpandableAccessibilityDelegate())
    }

    /** Runs [listener] each time the card expands. */
    fun setOnExpandListener(listener: (() -> Unit)?) {
        onExpandListener = listener
    }

    override fun isExpanded(): Boolean = expanded

    override fun setExpanded(expanded: Boolean): Boolean {
        if (this.expanded == expanded) return false
        this.expanded = expanded
        applyExpanded()
        if (expanded) onExpandListener?.invoke()
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyExpanded()
    }

    private fun applyExpanded() {
        val content = getChildAt(0) as? ViewGroup ?: return
        content.children.drop(1).forEach { it.isVisible = expanded }
    }
}
