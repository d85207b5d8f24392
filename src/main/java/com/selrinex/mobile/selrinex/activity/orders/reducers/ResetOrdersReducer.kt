package com.selrinex.mobile.selrinex.activity.orders.reducers

import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel

/**
 * Positional copy arguments follow ViewState's declaration order, so reordering those fields
 * silently changes what is reset.
 */
@StabilityInferred(parameters = 0)
class ResetOrdersReducer: ModelTransformer<OrdersViewModel.ViewState> {
    // Only the first six state fields change; the rest keep their old values.
    override fun transform(oldState: OrdersViewModel.ViewState): OrdersViewModel.ViewState = oldState.copy(
        true,
        false,
        false,
        false,
        emptyList(),
        emptyList()
    )
}
