/*
 * Defines add, remove and view actions for a managed list, each carrying its target NamedProduct,
 * as a sealed set that when-expressions can cover exhaustively.
 */
package com.selrinex.mobile.core.models.managedlists

import com.selrinex.mobile.core.models.products.NamedProduct

sealed class ManagedListAction {
    data class Add(val product: NamedProduct) : ManagedListAction()
    data class Remove(val product: NamedProduct) : ManagedListAction()
    data class View(val product: NamedProduct) : ManagedListAction()
}
