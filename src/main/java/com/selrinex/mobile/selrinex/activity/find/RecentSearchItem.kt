/*
 * Shows one recent search term as a Groupie row bound through view binding; tapping anywhere in
 * the row's frame hands the term to the owner's callback wrapped in a Submit action.
 */
package com.selrinex.mobile.selrinex.activity.find

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.RecentSearchesItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class RecentSearchItem(
    private val searchTerm: String,
    private val actionHandler: (SearchAction.Submit) -> Unit
) : BindableItem<RecentSearchesItemBinding>() {

    override fun bind(viewBinding: RecentSearchesItemBinding, position: Int) {
        viewBinding.frameContainer.setOnClickListener { onItemClicked(it) }
        viewBinding.titleText.text = searchTerm
    }

    private fun onItemClicked(view: View?) {
        actionHandler.invoke(SearchAction.Submit(searchTerm))
    }

    override fun getLayout(): Int = R.layout.recent_searches_item
    /**
     * Equal terms always give equal ids, so a term that stays in the list keeps its id when the
     * list is rebuilt.
     */
    override fun getId(): Long = searchTerm.hashCode().toLong()
    override fun initializeViewBinding(view: View): RecentSearchesItemBinding =
        RecentSearchesItemBinding.bind(view)

    sealed class SearchAction {
        data class Submit(val term: String) : SearchAction()
    }
}
