/*
 * Property delegate for a nullable stepper interaction that starts as null. It asks the view model
 * to refresh products after every assignment, even when the new value equals the old one.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.StepperInteraction
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ProductsStateObserver(initialValue: Nothing?, private val viewModel: ProductsViewModel) :
    ObservableProperty<StepperInteraction?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: StepperInteraction?, newValue: StepperInteraction?) {
        viewModel.refreshProducts()
    }
}
