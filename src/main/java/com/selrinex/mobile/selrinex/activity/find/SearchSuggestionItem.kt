/*
 * Shows one search suggestion as a Groupie row, passing the typed term to the highlight helper to
 * build the label text. Two taps go through one callback: tapping the text emits Submit and
 * tapping the close button emits Fill, and both carry the suggestion together with the term it
 * came from.
 */
package com.selrinex.mobile.selrinex.activity.find

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ProductSearchSuggestionItemBinding
import com.selrinex.mobile.utils.highlight
import com.xwray.groupie.viewbinding.BindableItem

class SearchSuggestionItem(
    private val suggestion: String,
    private val originalTerm: String,
    private val actionHandler: (SuggestionAction) -> Unit
) : BindableItem<ProductSearchSuggestionItemBinding>() {

    override fun bind(viewBinding: ProductSearchSuggestionItemBinding, position: Int) {
        viewBinding.suggestionText.text = suggestion.highlight(originalTerm)
        viewBinding.closeButton.setOnClickListener { onFillClicked(it) }
        viewBinding.suggestionText.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View?) {
        actionHandler.invoke(SuggestionAction.Submit(suggestion, originalTerm))
    }

    private fun onFillClicked(view: View?) {
        actionHandler.invoke(SuggestionAction.Fill(suggestion, originalTerm))
    }

    override fun getLayout(): Int = R.layout.product_search_suggestion_item
    /**
     * The id uses only the suggestion, so the same suggestion shown for different typed terms
     * keeps one id.
     */
    override fun getId(): Long = suggestion.hashCode().toLong()
    override fun initializeViewBinding(view: View): ProductSearchSuggestionItemBinding =
        ProductSearchSuggestionItemBinding.bind(view)

    /**
     * Both cases hold the same two fields; only the subclass tells the handler which tap happened.
     */
    sealed class SuggestionAction {
        data class Fill(val suggestion: String, val originalTerm: String) : SuggestionAction()
        data class Submit(val suggestion: String, val originalTerm: String) : SuggestionAction()
    }
}
