/*
 * Builds a fixed list of question and answer pairs from two string-array resources when the
 * adapter is constructed, and serves them to BaseBindingAdapter, which binds every item into the
 * same row layout.
 */
package mobile.selrinex.com.meijergo.fragments.home.adapters

import android.content.Context

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.FAQItem
import mobile.selrinex.com.meijergo.utils.BaseBindingAdapter

/**
 * Adapter for FAQ layout view
 */
class FAQAdapter(context: Context) : BaseBindingAdapter()  {

    private val faqQueryStringArray: Array<String> = context.resources.getStringArray(R.array.shopandscan_faq_query)
    private val faqSolutionStringArray: Array<String> = context.resources.getStringArray(R.array.shopandscan_faq_solution)
    private var items: MutableList<FAQItem> = mutableListOf()

    init {
        // Pairs entries by index, so the item count follows the query array, and the solution
        // array must be at least as long or indexing throws.
        faqQueryStringArray.indices.forEach {
            items.add(FAQItem(faqQueryStringArray[it], faqSolutionStringArray[it]))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemForPosition(position: Int): Any = items[position]

    override fun resolveViewType(position: Int): Int = R.layout.meijergolib_faq_row
}
