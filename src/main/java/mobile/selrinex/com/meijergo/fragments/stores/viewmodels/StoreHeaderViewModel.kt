/*
 * Header-type store list row that binds the store header layout and shows its State's name.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.service.datamodels.State

class StoreHeaderViewModel(private val state: State) : BaseStoreViewModel(R.layout.meijergolib_store_header) {
    fun getState(): String = state.name

    override val type: Type get() = Type.HEADER
}
