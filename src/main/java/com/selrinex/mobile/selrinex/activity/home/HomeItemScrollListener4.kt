package com.selrinex.mobile.selrinex.activity.home

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

// Whenever scrolling stops, raises the recycler view's minimum height to the tallest height seen so far
class HomeItemScrollListener4(private val view: RecyclerView) : RecyclerView.OnScrollListener() {
    /**
     * Only the idle state updates the height, so the value is taken once scrolling settles.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            // The minimum only grows: with a minimum of 400 and a height of 350 it stays 400.
            view.minimumHeight = max(view.minimumHeight, view.height)
        }
    }
}
