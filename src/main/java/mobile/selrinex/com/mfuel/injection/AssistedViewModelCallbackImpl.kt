package mobile.selrinex.com.mfuel.injection

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a weak reference to the most recently created assisted inject view model, so that the
 * [ViewModelFactory] can return it when a view model of exactly that class is requested.
 */
@Singleton
class AssistedViewModelCallbackImpl @Inject constructor(): AssistedViewModelCallback {

    /**
     * Weak, so a registered view model can still be garbage collected once nothing else holds it.
     */
    private var viewModel: WeakReference<ViewModel?>? = null

    override fun createViewModel(model: ViewModel?) {
        if (viewModel != null) {
            viewModel?.clear()
            viewModel = null
        }

        // After this, a lookup for a different class returns null until another model is
        // registered.
        viewModel = WeakReference(model)
    }

    fun <T: ViewModel> getViewModel(modelClass: Class<T>): ViewModel? {
        val model = viewModel?.get()

        // Exact class match only, so a subclass or supertype request falls through to the injected
        // providers.
        return if (model?.javaClass == modelClass) {
            model
        } else {
            null
        }
    }
}
