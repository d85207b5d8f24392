package com.selrinex.mobile.core.design.widget.calloutview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A callout: a title, a body and one action button; the title and body show only once set, the
 * button once given an action.
 */
class CalloutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { visibility = View.GONE }
    private val bodyView = TextView(context).apply { visibility = View.GONE }
    private val actionButton = Button(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(bodyView)
        addView(actionButton)
    }

    fun setTitle(@StringRes titleResId: Int) = show(titleView, titleResId)

    fun setBody(@StringRes bodyResId: Int) = show(bodyView, bodyResId)

    fun setAction(@StringRes actionResId: Int, onClick: () -> Unit) {
        show(actionButton, actionResId)
        actionButton.setOnClickListener { onClick() }
    }

    fun getActionButton(): Button = actionButton

    private fun show(view: TextView, @StringRes textResId: Int) {
        view.setText(textResId)
        view.visibility = View.VISIBLE
    }
}
