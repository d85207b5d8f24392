/*
 * Wraps a ReviewViewState flow, and every collection of it collects upstream through a new
 * FilteredCollector, so downstream receives only the states that collector passes.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.selrinex.activity.checkout.review.ReviewViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(private val upstream: Flow<ReviewViewState>) : Flow<ReviewViewState> {
    override suspend fun collect(collector: FlowCollector<ReviewViewState>) {
        upstream.collect(FilteredCollector(collector))
    }
}
