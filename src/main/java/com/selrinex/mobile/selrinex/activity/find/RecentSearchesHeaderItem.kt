/*
 * Header row for recent searches whose clear button is enabled by a flag fixed at construction and
 * whose taps go to the owner's callback with no arguments.
 */
package com.selrinex.mobile.selrinex.activity.find

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.RecentSearchesHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class RecentSearchesHeaderItem(
    private val clearEnabled: Boolean,
    private val onClearClicked: () -> Unit,
) : BindableItem<RecentSearchesHeaderBinding>() {

    override fun bind(viewBinding: RecentSearchesHeaderBinding, position: Int) {
        viewBinding.clearButton.isEnabled = clearEnabled
        viewBinding.clearButton.setOnClickListener { onClearClick(it) }
    }

    private fun onClearClick(view: View?) {
        onClearClicked()
    }

    override fun getLayout(): Int = R.layout.recent_searches_header
    /**
     * The id depends only on the flag, so there are just two possible ids, and a header rebuilt
     * with a changed flag counts as a different item.
     */
    override fun getId(): Long = clearEnabled.hashCode().toLong()
    override fun initializeViewBinding(view: View): RecentSearchesHeaderBinding =
        RecentSearchesHeaderBinding.bind(view)
}
