package mobile.selrinex.com.meijergo.injection

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * AssistedViewModelCallbackImpl keeps a weak reference to the most recently
 * created ViewModel so that the factory can hand it out again
 */
class AssistedViewModelCallbackImpl : AssistedViewModelCallback {

    private var viewModel: WeakReference<ViewModel>? = null

    override fun createViewModel(model: ViewModel) {
        // Only one ViewModel is held at a time; a newer one replaces the previous reference, so
        // only the most recent is returned.
        viewModel?.clear()
        viewModel = WeakReference(model)
    }

    fun <T: ViewModel> getViewModel(modelClass: Class<T>): ViewModel? {
        val model = viewModel?.get()
        // Matches on the exact runtime class, so a subclass or superclass of the requested type is
        // not handed out. A collected or never-set reference also yields null.
        if (model?.javaClass == modelClass) {
            return model
        }

        return null
    }
}
