/*
 * Supplies a fixed sequence of five static instruction pages to a RecyclerView-backed pager. Each
 * position is also its view type, so onCreateViewHolder picks the layout straight from the
 * position and nothing is bound afterwards.
 */
package com.selrinex.mobile.shopandscan.activity.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.shopandscan.R

class HowToPagesAdapter : RecyclerView.Adapter<HowToPagesAdapter.PageViewHolder>() {

    inner class PageViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        return PageViewHolder(
            viewItem = LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    // Positions 0 to 4 map one-to-one onto the five page layouts, matching the
                    // count of 5 returned by getItemCount.
                    0 -> R.layout.page_how_to_scan
                    1 -> R.layout.page_how_to_bag
                    2 -> R.layout.page_how_to_coupons
                    3 -> R.layout.page_how_to_weigh
                    4 -> R.layout.page_how_to_checkout
                    else -> -1
                },
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Returning the position gives every page its own view type; for example, position 3 inflates
     * the weigh layout.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Empty because each inflated layout carries all its own content and there is no per-position
     * data.
     */
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {}

    companion object
}
