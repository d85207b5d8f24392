/*
 * String property delegate that triggers a product refresh on the view model after each
 * assignment, whether or not the text changed.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class StringChangeObserver(initialValue: String, private val viewModel: ProductsViewModel) :
    ObservableProperty<String>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        viewModel.refreshProducts()
    }
}
