/*
 * Resolves view models for ViewModelProvider. It first tries the instance held by
 * AssistedViewModelCallbackImpl when its class matches exactly, then falls back to the Dagger
 * provider map.
 */
package mobile.selrinex.com.mfuel.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creator: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val viewModelCallbackImpl: AssistedViewModelCallbackImpl
) : ViewModelProvider.Factory {
    /**
     * Returns the assisted inject view model held by [AssistedViewModelCallbackImpl] if it matches
     * [modelClass], otherwise creates the view model from the injected providers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match counts. The held instance is not cleared here, so repeated
        // requests return it while it stays reachable.
        val callbackImplViewModel = viewModelCallbackImpl.getViewModel(modelClass)

        if (callbackImplViewModel != null)
            return callbackImplViewModel as T

        var creator: Provider<out ViewModel>? = this.creator[modelClass]
        if (creator == null) {
            // With no exact key, take the first entry whose key is a subtype of modelClass. If
            // several subtypes exist, map iteration order decides.
            for ((key, value) in this.creator) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("ViewModel class $modelClass unknown")
        }

        // Provider failures are rethrown as RuntimeException with the message. The unknown-class
        // error above is outside this try.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw (RuntimeException("Error occurred ${e.message}"))
        }
    }
}
