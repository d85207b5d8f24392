package com.selrinex.mobile.selrinex.activity.orders.reducers

import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel

/**
 * Positional copy arguments follow ViewState field order; only the fourth field becomes true, and
 * both list fields keep their old contents.
 */
@StabilityInferred(parameters = 0)
class ShowEmptyOrdersReducer: ModelTransformer<OrdersViewModel.ViewState> {
    // Only the first four state fields change; the rest keep their old values.
    override fun transform(oldState: OrdersViewModel.ViewState): OrdersViewModel.ViewState
        = oldState.copy(false, false, false, true)
}
