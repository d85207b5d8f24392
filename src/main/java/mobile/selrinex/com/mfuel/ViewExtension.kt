/*
 * Gives fragments a typed view-model lookup through a supplied factory.
 */
package mobile.selrinex.com.mfuel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback

inline fun <reified T : ViewModel> Fragment.getViewModel(
    viewModelFactory: ViewModelProvider.Factory,
    assistedViewModelCallback: AssistedViewModelCallback? = null,
    noinline callback: (() -> ViewModel)? = null
): T {
    // Runs before the provider lookup, so the callback receives the lambda's result, or null
    // without a lambda, before T is requested.
    assistedViewModelCallback?.createViewModel(callback?.invoke())
    return ViewModelProvider(this, viewModelFactory).get(T::class.java)
}
