/*
 * Receives a ViewModel to register once it has been created.
 */
package mobile.selrinex.com.meijergo.injection

import androidx.lifecycle.ViewModel

interface AssistedViewModelCallback {

    fun createViewModel(viewModel: ViewModel)
}
