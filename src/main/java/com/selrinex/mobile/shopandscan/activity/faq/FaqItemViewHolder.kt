package com.selrinex.mobile.shopandscan.activity.faq

import android.view.View
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.databinding.FaqItemBinding
import com.selrinex.mobile.shopandscan.model.FaqItem
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The list item for FAQ entries.
 *
 * @param faqItem The [FaqItem] to display.
 */
class FaqItemViewHolder(private val faqItem: FaqItem) : BindableItem<FaqItemBinding>() {

    /**
     * Must match the layout that FaqItemBinding is generated from, or bind fails.
     */
    override fun getLayout(): Int = R.layout.item_list_faq

    override fun initializeViewBinding(view: View): FaqItemBinding {
        return FaqItemBinding.bind(view)
    }

    /**
     * Position is unused; each item shows only its own question and answer.
     */
    override fun bind(viewBinding: FaqItemBinding, position: Int) {
        // Set the question text.
        viewBinding.questionText.text = faqItem.question

        // Set the answer text.
        viewBinding.answerText.text = faqItem.answer
    }
}
