/*
 * Acts on a dialog's Boolean? result. A false result swaps the shared holder's element for one
 * that keeps only the full order details. The model then reloads the order with that holder, but
 * only when queryReadyForPickUp() is true and the order is non-null. Finally the model applies the
 * holder.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.digitalshopping.domain.models.orders.Order
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderResponseHolder
import kotlin.jvm.internal.Ref

class ApplyFlyBuyResult(
    private val holder: Ref.ObjectRef<OrderResponseHolder>,
    private val responseHolder: OrderResponseHolder,
    private val model: OrderDetailViewModel,
    private val order: Order?,
) : (Boolean?) -> Unit {
    fun onDialogResult(result: Boolean?) {
        // A true or null result leaves holder.element exactly as it was.
        when (result) {
            // Without a positive result the FlyBuy response is dropped
            false -> {
                holder.element = OrderResponseHolder(
                    fullOrderDetails = responseHolder.fullOrderDetails,
                )
            }
            else -> { }
        }
        if (model.queryReadyForPickUp()) {
            order?.let { model.reloadOrderWith(it.orderId, holder.element) }
        }
        model.applyOrderResponseStatic(holder.element)
    }
    override fun invoke(p1: Boolean?) {
        onDialogResult(p1)
    }
}
