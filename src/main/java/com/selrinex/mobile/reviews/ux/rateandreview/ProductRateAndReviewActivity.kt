/*
 * Holds a rate-and-review screen whose collectEvents forwards ViewModel events to onEvent, plus
 * three producer classes. Each producer reads the activity's ViewModel factory, store or creation
 * extras only when invoked, not at construction.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductRateAndReviewActivity : ComponentActivity() {



    /** Collects events coming from ViewModel. */
    private fun CoroutineScope.collectEvents() {
        // Collection runs in its own coroutine so this extension returns at once; it ends when the
        // receiver scope is cancelled.
        launch {
            viewModel.events.collect(::onEvent)
        }
    }
}


private class ViewModelFactoryProducer(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Caller-supplied extras take precedence; the activity defaults apply only when
        // extrasProducer is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
