package com.selrinex.mobile.selrinex.activity.find

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class InfiniteScrollListener(
    val listener: LoadMoreListener
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Skips when either delta is negative, so scrolling back never runs the check.
        if (dy < 0 || dx < 0) {
            return
        }

        (recyclerView.layoutManager as? LinearLayoutManager)?.let { llm ->
            val totalItems = llm.itemCount
            val lastVisibleItem = llm.findLastVisibleItemPosition()

            // Ask for more items once the last visible position reaches the load threshold
            if (lastVisibleItem >= max(0, totalItems - 10)) {
                listener.onLoadMore()
            }
        }
    }

    interface LoadMoreListener {
        fun onLoadMore()
    }

    companion object
}
