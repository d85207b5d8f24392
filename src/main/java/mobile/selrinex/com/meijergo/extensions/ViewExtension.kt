/*
 * Fragment helper that returns a ViewModel of the reified type from a provider scoped to the
 * fragment, after handing any model the callback builds to the assisted callback.
 */
package mobile.selrinex.com.meijergo.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import mobile.selrinex.com.meijergo.injection.AssistedViewModelCallback

inline fun <reified T : ViewModel> Fragment.getViewModel(
    viewModelFactory: ViewModelProvider.Factory,
    assistedViewModelCallback: AssistedViewModelCallback? = null,
    noinline callback: (() -> ViewModel?)? = null
): T {
    callback?.invoke()?.let { assistedViewModelCallback?.createViewModel(it) }
    return ViewModelProvider(
        this,
        viewModelFactory
    ).get(T::class.java)
}
