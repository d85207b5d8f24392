/*
 * Supplies creation extras as a function value, where a caller-supplied producer takes precedence
 * over the activity's defaults.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

/**
 * Provides the ViewModel creation extras, using the provided extras producer
 * or falling back to the activity's default extras.
 */
class ProductDetailExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The activity's defaults are used only when no producer was supplied, because the producer's
     * result is non-null and always wins when present.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
