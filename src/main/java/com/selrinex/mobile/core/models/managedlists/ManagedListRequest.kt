/*
 * Models add, remove and view requests on a managed list, each wrapping its target NamedProduct
 * and compared by value.
 */
package com.selrinex.mobile.core.models.managedlists

import com.selrinex.mobile.core.models.products.NamedProduct

sealed class ManagedListRequest {
    data class Add(val product: NamedProduct) : ManagedListRequest()
    data class Remove(val product: NamedProduct) : ManagedListRequest()
    data class View(val product: NamedProduct) : ManagedListRequest()
}
