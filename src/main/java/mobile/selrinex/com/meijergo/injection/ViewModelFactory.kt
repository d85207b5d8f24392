/*
 * Serves ViewModelProvider requests. It first reuses the model last registered with
 * AssistedViewModelCallbackImpl, but only when that model's class matches exactly. Otherwise it
 * builds a model from a Dagger map of Provider objects keyed by ViewModel class.
 */
package mobile.selrinex.com.meijergo.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModelFactory creates instances of our IOC managed viewModels
 */
class ViewModelFactory @Inject constructor(
    private val creator: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
    private val viewModelCallbackImpl: AssistedViewModelCallbackImpl
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        viewModelCallbackImpl.getViewModel(modelClass)?.let { model ->
            @Suppress("UNCHECKED_CAST")
            return model as T
        }

        var creator: Provider<ViewModel>? = creator[modelClass]
        if (creator == null) {
            // When there is no exact key, it picks the first map entry whose key is modelClass or
            // a subclass of it. A request for ViewModel itself would match any entry.
            creator = this.creator.entries.find { modelClass.isAssignableFrom(it.key) }?.value

            if (creator == null) {
                throw IllegalArgumentException("ViewModel class $modelClass unknown")
            }
        }

        try {
            // Any failure from the provider is rethrown as a RuntimeException carrying only its
            // message.
            return creator.get() as T
        } catch (exception: Exception) {
            throw RuntimeException("Error occurred ${exception.message}")
        }
    }
}
