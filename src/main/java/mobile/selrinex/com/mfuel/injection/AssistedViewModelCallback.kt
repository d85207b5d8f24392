/*
 * Receives a newly created, possibly null, view model from whoever builds it.
 */
package mobile.selrinex.com.mfuel.injection

import androidx.lifecycle.ViewModel

interface AssistedViewModelCallback {

    fun createViewModel(model: ViewModel?)
}
