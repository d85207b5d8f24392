/*
 * Base for store list rows; layoutResId doubles as the adapter view type.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels

import androidx.annotation.LayoutRes

abstract class BaseStoreViewModel(@LayoutRes val layoutResId: Int) {

    enum class Type {
        HEADER, ITEM
    }

    abstract val type: Type
}
